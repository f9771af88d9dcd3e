/*
 * Maps each named color role to a palette from ColorPalettes and to a code-name string.
 * parseMozaicColor scans these constants and uses colorName to pick a palette from a text, then
 * reads one shade from it.
 */
package com.seltaro.galbeza.designsytem.compose.utils

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ColorPalette

/**
 * Mozaic colors used in the app
 */
enum class MozaicColor {
    /**
     * Declaration order is the order parseMozaicColor scans, and a later match there replaces an
     * earlier one.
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
    val color: ColorPalette
        get() =
            when (this) {
                // The ColorPalettes factory is called again on each access. parseMozaicColor tells
                // grey apart by comparing c100 values, not by identity.
                Primary01 -> ColorPalettes.greenPalette()
                Primary02 -> ColorPalettes.redPalette()
                Grey -> ColorPalettes.neutralPalette()
                Information -> ColorPalettes.bluePalette()
                Success -> ColorPalettes.tealPalette()
                Warning -> ColorPalettes.slatePalette()
                Danger -> ColorPalettes.amberPalette()
                SecondaryBlue -> ColorPalettes.coolBluePalette()
                SecondaryGreen -> ColorPalettes.coolGreenPalette()
                SecondaryOrange -> ColorPalettes.orangePalette()
                SecondaryRed -> ColorPalettes.warmPalette()
                SecondaryYellow -> ColorPalettes.pinkPalette()
                SecondaryPurple -> ColorPalettes.purplePalette()
            }

    /**
     * Get the Mozaic code name.
     */
    val colorName: String
        get() =
            when (this) {
                // parseMozaicColor matches these names by substring. No name here contains
                // another, so a string holding one name matches exactly one constant.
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
