/*
 * Caller kinds stored in NomenclatureUi.callerType and parcelled by constant name, then restored
 * with valueOf.
 */
package com.seltaro.galbeza.tech.navigation.nomenclature.model

enum class CallerType {
    UNKNOWN,
    BRAND,
    NOMENCLATURE,
    SEARCH,
    PUSH_NOTIFICATION,
    PRODUCT,
    GREAT_DEAL,
    OFFER_BANNER,
    MODE_IN_STORE,
    DEEP_LINKING,
    AUTO_SCAN
}
