/*
 * Three fixed banner template values, compared as enum constants.
 */
package com.seltaro.galbeza.nomenclature.commons.model

enum class BannerTemplate {
    BOTTOM,
    CENTER,
    NO_CONTENT
}
