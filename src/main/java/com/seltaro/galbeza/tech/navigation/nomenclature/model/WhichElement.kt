/*
 * Element kinds a NomenclatureUi can point at, parcelled by constant name.
 */
package com.seltaro.galbeza.tech.navigation.nomenclature.model

enum class WhichElement {
    BRAND,
    CATEGORY,
    GREAT_DEALS,
    NODE,
    PRODUCT_LIST,
    SPECIAL_OFFER,
    CLEARANCE
}
