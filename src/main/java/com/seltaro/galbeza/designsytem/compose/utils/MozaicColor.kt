package com.seltaro.galbeza.designsytem.compose.utils

import cloud.talrarix.designsystem.compose.theme.a_2
import cloud.talrarix.designsystem.compose.theme.e_2

/**
 * Mozaic colors used in the app
 */
enum class MozaicColor {
    /**
     * A new entry needs a branch in both color and colorName; the exhaustive whens below fail to
     * compile otherwise.
     */
    Primary01,
    Primary02,
    Grey,
    Information,
    Success,
    Warning,
    Danger,
    SecondaryBlue,
    SecondaryGreen,
    SecondaryOrange,
    SecondaryRed,
    SecondaryYellow,
    SecondaryPurple,
    ;

    /**
     * Get the color palette for the color.
     */
    val color: e_2
        get() =
            when (this) {
                Primary01 -> a_2.d()
                Primary02 -> a_2.e()
                Grey -> a_2.b()
                Information -> a_2.c()
                Success -> a_2.l()
                Warning -> a_2.m()
                Danger -> a_2.a()
                SecondaryBlue -> a_2.f()
                SecondaryGreen -> a_2.g()
                SecondaryOrange -> a_2.h()
                SecondaryRed -> a_2.j()
                SecondaryYellow -> a_2.k()
                SecondaryPurple -> a_2.i()
            }

    /**
     * Get the Mozaic code name.
     */
    val colorName: String
        get() =
            when (this) {
                // parseMozaicColor finds palettes by substring search on these names, so no name
                // may contain another, or the entry declared later wins.
                Primary01 -> "color-primary-01"
                Primary02 -> "color-primary-02"
                Grey -> "color-grey"
                Information -> "color-information"
                Success -> "color-success"
                Warning -> "color-warning"
                Danger -> "color-danger"
                SecondaryBlue -> "color-secondary-blue"
                SecondaryGreen -> "color-secondary-green"
                SecondaryOrange -> "color-secondary-orange"
                SecondaryRed -> "color-secondary-red"
                SecondaryYellow -> "color-secondary-yellow"
                SecondaryPurple -> "color-secondary-purple"
            }
}
