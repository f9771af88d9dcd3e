/*
 * Tells Variant whether its values render as text or as images.
 */
package com.seltaro.galbeza.search_commons.models.product

enum class VariantType {
    TEXT,
    IMAGE,
}
