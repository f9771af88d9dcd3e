/*
 * Maps UI role names onto one nine-shade palette: every role property and function returns one of
 * the constructor shades, so nothing is computed or stored beyond those nine. Roles come both as
 * properties and as zero-argument functions; where a name exists in both forms, the two return the
 * same shade, e.g. border and border() both give c300. The class is open but its members are
 * final, so a subclass can change what the existing roles return only through the shades it passes
 * to the constructor. Many names share one shade, so changing that shade changes every role mapped
 * to it.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Nine shades of one hue, c100 the lightest to c900 the darkest. The named roles below each
 * return one of these shades: backgrounds the lightest, borders c300, accents c600, text c900.
 */
open class ColorPalette(
    val c100: Color,
    val c200: Color,
    val c300: Color,
    val c400: Color,
    val c500: Color,
    val c600: Color,
    val c700: Color,
    val c800: Color,
    val c900: Color,
) {
    /**
     * Each role is a getter with no backing field, so an instance stores only the nine shades and
     * every role read returns the current constructor value.
     */
    val a02: Color get() = c200
    val accent: Color get() = c600
    val actionColor: Color get() = c600
    val active: Color get() = c600
    /**
     * The background roles here return c100 while onBackground and onSurface return c900, so those
     * surfaces and their content sit at opposite ends of the scale.
     */
    val background: Color get() = c100
    val backgroundColor: Color get() = c100
    val backgroundShade: Color get() = c100
    val backgroundVariant: Color get() = c100
    val barcode: Color get() = c900
    val base: Color get() = c100
    val body: Color get() = c900
    val bodyColor: Color get() = c900
    val bodyTextColor: Color get() = c900
    /**
     * border and borderColor return c300 and borderStrong steps up to c600, so a heavier edge
     * means choosing borderStrong; changing c300 instead would also move dividers, outlines and
     * strokes.
     */
    val border: Color get() = c300
    val borderColor: Color get() = c300
    val borderStrong: Color get() = c600
    val button: Color get() = c600
    val color: Color get() = c600
    /**
     * The numbered colorNN roles group by number: 01 to 18 give c100, 20 to 28 give c200, 30 and
     * 34 give c300, and 40 to 49 give c400, so color23 resolves to c200.
     */
    val color01: Color get() = c100
    val color10: Color get() = c100
    val color11: Color get() = c100
    val color12: Color get() = c100
    val color14: Color get() = c100
    val color16: Color get() = c100
    val color18: Color get() = c100
    val color20: Color get() = c200
    val color23: Color get() = c200
    val color28: Color get() = c200
    val color30: Color get() = c300
    val color34: Color get() = c300
    val color40: Color get() = c400
    val color41: Color get() = c400
    val color49: Color get() = c400
    val container: Color get() = c100
    val content: Color get() = c900
    val contentColor: Color get() = c900
    val core: Color get() = c600
    val dark: Color get() = c900
    val darker: Color get() = c900
    /**
     * disabled, disabledBackground and disabledBorder all return c300, so a disabled fill and its
     * border share one shade.
     */
    val disabled: Color get() = c300
    val disabledBackground: Color get() = c300
    val disabledBorder: Color get() = c300
    val divider: Color get() = c300
    val dividerColor: Color get() = c300
    /**
     * The enabled state uses three shades, c100 fill, c600 border and c900 text, where the
     * disabled roles above all use c300.
     */
    val enabledBackground: Color get() = c100
    val enabledBorder: Color get() = c600
    val enabledText: Color get() = c900
    val fg: Color get() = c900
    val g200: Color get() = c200
    val grey: Color get() = c600
    val headerBackground: Color get() = c100
    val headingColor: Color get() = c900
    val headline: Color get() = c300
    val help: Color get() = c600
    val icon: Color get() = c600
    val iconColor: Color get() = c600
    val iconShade: Color get() = c600
    val iconTint: Color get() = c600
    val inactive: Color get() = c300
    val indicator: Color get() = c600
    val itemColor: Color get() = c600
    val label: Color get() = c900
    val labelText: Color get() = c900
    val light: Color get() = c100
    val lighter: Color get() = c100
    val linkColor: Color get() = c600
    val main: Color get() = c600
    val mainShade: Color get() = c600
    val menuBackgroundColor: Color get() = c100
    val muted: Color get() = c300
    val n400: Color get() = c400
    val neutral100: Color get() = c100
    val neutral50: Color get() = c500
    val neutralText: Color get() = c900
    val onBackground: Color get() = c900
    val onSurface: Color get() = c900
    val onSurfaceVariant: Color get() = c900
    val outline: Color get() = c300
    val overlay: Color get() = c900
    val pink: Color get() = c600
    val placeholderColor: Color get() = c300
    val priceColor: Color get() = c600
    val primary: Color get() = c600
    val primaryText: Color get() = c900
    val scrim: Color get() = c900
    val secondary: Color get() = c600
    val secondaryContent: Color get() = c600
    val secondaryText: Color get() = c600
    val secondaryTextColor: Color get() = c600
    /**
     * From shade100 up, each shadeNNN returns the cNNN with the same number, e.g. shade600 is
     * c600.
     */
    val shade100: Color get() = c100
    val shade300: Color get() = c300
    val shade400: Color get() = c400
    val shade50: Color get() = c500
    val shade500: Color get() = c500
    val shade600: Color get() = c600
    val shade900: Color get() = c900
    val strikethroughColor: Color get() = c600
    val stroke: Color get() = c300
    val strokeShade: Color get() = c300
    val strong: Color get() = c900
    val strongColor: Color get() = c900
    val subtitle: Color get() = c600
    val subtle: Color get() = c300
    val subtlest: Color get() = c300
    val surface: Color get() = c100
    val tertiary: Color get() = c600
    val text: Color get() = c900
    val textBody: Color get() = c900
    val textColor: Color get() = c900
    val textHighlight: Color get() = c900
    /**
     * textOnOverlay returns c100, the opposite end of the scale from overlay and scrim at c900.
     */
    val textOnOverlay: Color get() = c100
    val textPrimary: Color get() = c900
    val textSecondary: Color get() = c600
    val textStrong: Color get() = c900
    val textTertiary: Color get() = c600
    val textTitle: Color get() = c900
    val textWeak: Color get() = c600
    val tint: Color get() = c600
    val titleColor: Color get() = c900
    val titleTextColor: Color get() = c900
    val track: Color get() = c300
    val ui50: Color get() = c500
    val warning: Color get() = c600
    val white: Color get() = c100
    fun accent(): Color = c600
    fun accentColor(): Color = c600
    fun actionColor(): Color = c600
    fun activeColor(): Color = c600
    fun background(): Color = c100
    fun backgroundColor(): Color = c100
    fun bodyTextColor(): Color = c900
    fun border(): Color = c300
    fun borderColor(): Color = c300
    fun buttonBackground(): Color = c100
    fun buttonIconColor(): Color = c600
    fun color(): Color = c600
    fun containerColor(): Color = c100
    fun contentColor(): Color = c900
    fun cornerBackground(): Color = c100
    fun dark(): Color = c900
    fun darkColor(): Color = c900
    fun defaultColor(): Color = c600
    fun defaultIconTint(): Color = c600
    fun disabledContent(): Color = c300
    fun divider(): Color = c300
    fun dividerColor(): Color = c300
    fun emphasis(): Color = c600
    fun foregroundColor(): Color = c900
    /**
     * The property borderColor compiles to a JVM getter named getBorderColor, so this function
     * takes the JVM name borderColorOf to avoid a clashing signature; Kotlin callers still write
     * getBorderColor(), while Java callers use borderColorOf().
     */
    @JvmName("borderColorOf")
    fun getBorderColor(): Color = c300
    /**
     * The JVM name contentColorOf avoids the same clash with the contentColor property's getter;
     * the function returns c900, like that property.
     */
    @JvmName("contentColorOf")
    fun getContentColor(): Color = c900
    /**
     * greenTag, purpleTag, slateTag and tagColor all return c600, so a tag's hue comes from the
     * palette instance in use, not from the function's name.
     */
    fun greenTag(): Color = c600
    fun highlight(): Color = c100
    fun icon(): Color = c600
    fun iconColor(): Color = c600
    fun iconTint(): Color = c600
    fun inactiveColor(): Color = c300
    fun labelColor(): Color = c900
    fun light(): Color = c100
    fun lightColor(): Color = c100
    fun lineColor(): Color = c300
    fun main(): Color = c600
    fun mainColor(): Color = c600
    /**
     * mediaBackground returns c600, while the other background roles return c100.
     */
    fun mediaBackground(): Color = c600
    fun muted(): Color = c300
    fun mutedColor(): Color = c300
    fun onBackground(): Color = c900
    fun onHighlight(): Color = c100
    fun onSurface(): Color = c900
    /**
     * onSurfaceSubtle returns c300, a lower shade than onSurface at c900.
     */
    fun onSurfaceSubtle(): Color = c300
    fun onSurfaceVariant(): Color = c900
    /**
     * onTag returns c100, the opposite end of the scale from the c600 tag fills, for content drawn
     * on a tag.
     */
    fun onTag(): Color = c100
    fun outline(): Color = c300
    fun overlayColor(): Color = c900
    fun primary(): Color = c600
    fun primaryContent(): Color = c900
    fun purpleTag(): Color = c600
    fun secondary(): Color = c600
    fun secondaryTextColor(): Color = c600
    fun separatorColor(): Color = c300
    fun slateTag(): Color = c600
    fun slateText(): Color = c900
    fun strong(): Color = c900
    fun subtle(): Color = c300
    fun subtleText(): Color = c300
    fun surface(): Color = c100
    fun surfaceColor(): Color = c100
    fun surfaceVariant(): Color = c100
    fun tagAccentColor(): Color = c600
    fun tagColor(): Color = c600
    fun text(): Color = c900
    fun textColor(): Color = c900
    fun textPrimary(): Color = c900
    fun textSecondary(): Color = c600
    fun titleColor(): Color = c900
    fun titleTextColor(): Color = c900
    fun topBarBackground(): Color = c100
}
