/*
 * Exposes drawable ids mostly under their resource names: social star icons, empty and full in
 * four sizes, plus navigation and like icons.
 */
package resources

/**
 * Drawable ids by the names the code uses.
 */
object CoreDesignResources {
    /**
     * Star ids pair by size suffix: an empty and a full icon for each of 16, 24, 32 and 48, eight
     * in all.
     */
    val ic_social_view_star_empty16 = R.drawable.ic_social_view_star_empty16
    val ic_social_view_star_empty24 = R.drawable.ic_social_view_star_empty24
    val ic_social_view_star_empty32 = R.drawable.ic_social_view_star_empty32
    val ic_social_view_star_empty48 = R.drawable.ic_social_view_star_empty48
    val ic_social_view_star_full16 = R.drawable.ic_social_view_star_full16
    val ic_social_view_star_full24 = R.drawable.ic_social_view_star_full24
    val ic_social_view_star_full32 = R.drawable.ic_social_view_star_full32
    val ic_social_view_star_full48 = R.drawable.ic_social_view_star_full48
    /**
     * From here on names are camelCase, unlike the snake_case star ids, while the resources they
     * point at stay snake_case.
     */
    val navigationControlMore = R.drawable.navigation_control_more
    val navigationControlTagCross = R.drawable.navigation_control_tag_cross
    val navigationDisplayBlink = R.drawable.navigation_display_blink
    val navigationDisplayOther = R.drawable.navigation_display_other
    val socialViewLikeNegative = R.drawable.social_view_like_negative
    val socialViewLikePositive = R.drawable.social_view_like_positive
}
