/*
 * Maps each Bariol face to its font resource id, for code that picks a face by name.
 */
package resources

/**
 * Font ids of the typeface faces.
 */
object ADSFontResource {
    /**
     * Eight faces: four weights, each upright and italic.
     */
    val BariolBold = R.font.bariol_bold
    val BariolBoldItalic = R.font.bariol_bold_italic
    val BariolMedium = R.font.bariol_medium
    val BariolMediumItalic = R.font.bariol_medium_italic
    val BariolRegular = R.font.bariol_regular
    val BariolRegularItalic = R.font.bariol_regular_italic
    val BariolSemiBold = R.font.bariol_semi_bold
    val BariolSemiBoldItalic = R.font.bariol_semi_bold_italic
}
