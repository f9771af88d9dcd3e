package cloud.talrarix.designsystem.compose.theme

/**
 * The theme's colours and text styles for code that reads them without a composition.
 */
object DesignTheme {
    val colors: ContentColors get() = ContentColors
    val typography: ThemeTypography get() = ThemeTypography
}
