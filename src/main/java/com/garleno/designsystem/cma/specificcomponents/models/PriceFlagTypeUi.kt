/*
 * Defines eight price flag kinds; PriceFlagUi writes them to a parcel by name and reads them back
 * with valueOf.
 */
package com.garleno.designsystem.cma.specificcomponents.models

enum class PriceFlagTypeUi {
    FIRST_PRICE,
    STAR_PRODUCT,
    GOOD_PURCHASE,
    HIGH_QUALITY,
    DESTOCKING,
    OPE_COM,
    DISCOUNT,
    NONE,
}
