package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours by role, each taken from a palette of ColorPalettes: green c600 for the brand and its
 * actions, neutral shades for surfaces (brightest), borders (c300), secondary text (c600) and text
 * (c900), warm (red) for errors and discounts, slate (orange) for warnings. The functions return the same colour as
 * the property of the same name.
 */
object ContentColors {
    val instance: ContentColors get() = this
    val defaults: ContentColors get() = this

    val primary: Color get() = ColorPalettes.greenPalette().c600
    @get:JvmName("getPrimaryRole")
    val Primary: Color get() = primary
    val brand: Color get() = primary
    val accent: Color get() = primary
    val buttonColor: Color get() = primary
    val iconTint: Color get() = primary
    val benefitIconTint: Color get() = primary
    val buttonIconTint: Color get() = primary
    val onPrimary: Color get() = ColorPalettes.neutralPalette().brightest
    val buttonContent: Color get() = onPrimary

    val background: Color get() = ColorPalettes.neutralPalette().brightest
    val surface: Color get() = background
    val containerColor: Color get() = ColorPalettes.neutralPalette().c100
    val onSurface: Color get() = ColorPalettes.neutralPalette().c900
    val contentColor: Color get() = onSurface
    val text: Color get() = onSurface
    val textColor: Color get() = onSurface
    val textPrimary: Color get() = onSurface
    val bodyText: Color get() = onSurface
    val titleColor: Color get() = onSurface
    val completeText: Color get() = onSurface
    val regularPrice: Color get() = onSurface
    val NeutralBolder: Color get() = ColorPalettes.neutralPalette().c800
    val secondary: Color get() = ColorPalettes.neutralPalette().c600
    val secondaryText: Color get() = secondary
    val textSecondary: Color get() = secondary
    val detailText: Color get() = secondary
    val descriptionColor: Color get() = secondary
    val secondaryContentColor: Color get() = secondary
    val previousPrice: Color get() = secondary
    val border: Color get() = ColorPalettes.neutralPalette().c300
    val borderColor: Color get() = border
    val divider: Color get() = border
    val dividerColor: Color get() = border

    val error: Color get() = ColorPalettes.warmPalette().c600
    val danger: Color get() = error
    val expired: Color get() = error
    val discountedPrice: Color get() = error
    val errorSubtle: Color get() = ColorPalettes.warmPalette().c100
    val success: Color get() = ColorPalettes.tealPalette().c600
    val warning: Color get() = ColorPalettes.slatePalette().c600

    fun primary(): Color = primary
    fun secondary(): Color = secondary
    fun neutral(): Color = secondary
    fun iconTint(): Color = iconTint
    fun borderColor(): Color = borderColor
    fun buttonIcon(): Color = onPrimary
    fun error(): Color = error
    fun danger(): Color = danger
    fun success(): Color = success
    fun defaultBackground(): Color = background
    fun deleteBackground(): Color = error

    /**
     * Steps of a progress track go from the lightest green to the brand green.
     */
    fun step1Background(): Color = ColorPalettes.greenPalette().c100
    fun step2Background(): Color = ColorPalettes.greenPalette().c300
    fun step3Background(): Color = ColorPalettes.greenPalette().c600
}
