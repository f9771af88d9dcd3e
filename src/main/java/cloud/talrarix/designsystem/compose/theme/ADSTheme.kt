package cloud.talrarix.designsystem.compose.theme

/**
 * The theme's text styles for code that reads them without a composition.
 */
object ADSTheme {
    val typography: ThemeTypography get() = ThemeTypography
}
