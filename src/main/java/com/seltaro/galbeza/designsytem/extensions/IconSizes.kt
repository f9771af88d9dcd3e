/*
 * Size suffixes that findDrawableIdForSize appends to a drawable name.
 */
package com.seltaro.galbeza.designsytem.extensions

enum class IconSizes(val value: String) {
    Small("_24dp"), Medium("_32dp"), Large("_48dp"), XLarge("_64dp")
}
