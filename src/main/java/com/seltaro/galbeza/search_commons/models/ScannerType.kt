/*
 * Lists the kinds of scan a Scanner can hold. Scanner parcels them by name, so renaming a constant
 * makes valueOf fail.
 */
package com.seltaro.galbeza.search_commons.models

enum class ScannerType {
    LOYALTY_CARD, PRICE_CONTROL, PRODUCT_ID, PRODUCT_EAN, ELECTRONIC_LABEL, UNKNOWN
}
