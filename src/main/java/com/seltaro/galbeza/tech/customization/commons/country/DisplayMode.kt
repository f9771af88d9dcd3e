/*
 * Three display sizes. isIn tests membership among the given modes and returns false when none are
 * passed.
 */
package com.seltaro.galbeza.tech.customization.commons.country

enum class DisplayMode {
    Small,
    Medium,
    Large;

    fun isIn(vararg displayModes: DisplayMode) : Boolean {
        return displayModes.contains(this)
    }
}
