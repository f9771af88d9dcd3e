/*
 * Lists the kinds of price-policy badge and maps each one to the PriceFlagTypeUi constant of the
 * same name.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagTypeUi

enum class PricePolicyBadgeType {
    FIRST_PRICE,
    STAR_PRODUCT,
    GOOD_PURCHASE,
    HIGH_QUALITY,
    DESTOCKING,
    OPE_COM,
    DISCOUNT,
    NONE;

    fun toPriceFlagTypeUi(): PriceFlagTypeUi {
        // The when is exhaustive with no else branch, so a new constant here fails compilation
        // until it is given a mapping.
        return when (this) {
            FIRST_PRICE -> PriceFlagTypeUi.FIRST_PRICE
            STAR_PRODUCT -> PriceFlagTypeUi.STAR_PRODUCT
            GOOD_PURCHASE -> PriceFlagTypeUi.GOOD_PURCHASE
            HIGH_QUALITY -> PriceFlagTypeUi.HIGH_QUALITY
            DESTOCKING -> PriceFlagTypeUi.DESTOCKING
            OPE_COM -> PriceFlagTypeUi.OPE_COM
            DISCOUNT  -> PriceFlagTypeUi.DISCOUNT
            NONE -> PriceFlagTypeUi.NONE
        }
    }

}
