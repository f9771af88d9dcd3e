/*
 * Enumerates four custom list kinds: delivery, image, review and radio.
 */
package com.seltaro.galbeza.nomenclature.commons.filter.adapter

enum class CustomListType  {
    DELIVERY,
    IMAGE,
    REVIEW,
    RADIO
}
