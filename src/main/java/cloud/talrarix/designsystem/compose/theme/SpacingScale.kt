/*
 * Defines one dp spacing scale plus many role names over it. Each role is a val that copies a
 * step's value when the object initializes, so changing a step's literal moves every role built on
 * it: dp16 alone feeds medium, padding, inset, rowSpacing and others. Roles cover sizes as well as
 * gaps, e.g. iconSize 24 dp, buttonSize 48 dp and imageHeight 160 dp.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.dp

object SpacingScale {
    val dp1 = 1.dp
    val dp2 = 2.dp
    val dp4 = 4.dp
    val dp8 = 8.dp
    val dp12 = 12.dp
    val dp16 = 16.dp
    val dp20 = 20.dp
    val dp24 = 24.dp
    val dp28 = 28.dp
    val dp32 = 32.dp
    val dp40 = 40.dp
    val dp48 = 48.dp
    val dp56 = 56.dp
    val dp64 = 64.dp
    val dp72 = 72.dp
    val dp80 = 80.dp
    val dp88 = 88.dp
    val dp96 = 96.dp
    val dp112 = 112.dp
    val dp128 = 128.dp
    val dp144 = 144.dp
    val dp160 = 160.dp
    val dp200 = 200.dp

    /**
     * Role names over the steps above: small gaps 8 dp, paddings 16 dp, sections 24 dp.
     */
    val dp6 = 6.dp
    val dp18 = 18.dp
    val dp50 = 50.dp
    val compact = dp4
    val badgePadding = dp4
    val small = dp8
    val space8 = dp8
    val itemSpacing = dp8
    val contentSpacing = dp8
    val iconSpacing = dp8
    val iconGap = dp8
    val horizontalSpacing = dp8
    val verticalSpacing = dp8
    val verticalPadding = dp8
    val medium = dp16
    val space16 = dp16
    val standard = dp16
    val default = dp16
    val padding = dp16
    val paddingDefault = dp16
    val contentPadding = dp16
    val horizontalPadding = dp16
    val screenPadding = dp16
    val previewSpacing = dp16
    val spacingMedium = dp16
    val large = dp24
    val sectionSpacing = dp24
    val dialogHorizontalMargin = dp24
    val iconSize = dp24
    val progressIndicatorSize = dp24
    val buttonSize = dp48
    val itemHeight = dp56
    val imageSize = dp64
    val pictureSize = dp64
    /**
     * priceSpacing takes dp8, like itemSpacing, and borderWidth has the same 1 dp value as
     * BorderWidths.dp1 but is defined separately here.
     */
    val priceSpacing = dp8
    val borderWidth = dp1

    /**
     * More role names read by the screens, over the same steps.
     */
    val xSmall = dp4
    val textSpacing = dp4
    val dividerSpacing = dp8
    /**
     * Dp8 would compile to a getter named getDp8, the same JVM name as dp8's getter, so its getter
     * is renamed getDp8Role; Kotlin code still reads SpacingScale.Dp8.
     */
    @get:JvmName("getDp8Role")
    val Dp8 = dp8
    val smallSpacing = dp8
    val stack = dp8
    val cornerRadius = dp8
    /**
     * Renamed to getDp16Role on the JVM for the same clash with dp16's getter.
     */
    @get:JvmName("getDp16Role")
    val Dp16 = dp16
    val Spacing_16 = dp16
    val inset = dp16
    val thumbnailSpacing = dp16
    val rowSpacing = dp16
    val spacingLarge = dp24
    val listSectionSpacing = dp24
    val separatorSize = dp24
    val sheetTopPadding = dp24
    val xLarge = dp32
    val extraLarge = dp32
    val xxLarge = dp40
    val iconButtonSize = dp48
    val thumbnail = dp64
    val thumbnailSize = dp64
    val fieldWidth = dp96
    val imageHeight = dp160
}
