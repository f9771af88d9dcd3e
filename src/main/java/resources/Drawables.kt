/*
 * Gives each drawable resource a property on one object, so screens write Drawables.icClose where
 * they would write R.drawable.ic_close. Each property is an Int id fixed when the object is first
 * loaded, and a caller still turns it into a Drawable through a Context or Resources.
 */
package resources

/**
 * Drawable ids by the names the code uses.
 */
object Drawables {
    val banner = R.drawable.banner
    val cma_generic_error_image = R.drawable.cma_generic_error_image
    val collapsedIcon = R.drawable.collapsed_icon
    val expandedIcon = R.drawable.expanded_icon
    val facebookBackground = R.drawable.facebook_background
    val facebookIcon = R.drawable.facebook_icon
    val icClose = R.drawable.ic_close
    val icError = R.drawable.ic_error
    /**
     * icInfo names R.drawable.ic_info, a resource separate from the one ic_information names
     * below, so the two ids differ.
     */
    val icInfo = R.drawable.ic_info
    /**
     * icSuccess and ic_success name the same resource and so hold the same id; the same holds for
     * icWarning and ic_warning.
     */
    val icSuccess = R.drawable.ic_success
    val icWarning = R.drawable.ic_warning
    val ic_danger = R.drawable.ic_danger
    val ic_information = R.drawable.ic_information
    val ic_phone = R.drawable.ic_phone
    val ic_photo = R.drawable.ic_photo
    val ic_success = R.drawable.ic_success
    val ic_warning = R.drawable.ic_warning
    val instagramBackground = R.drawable.instagram_background
    val instagramIcon = R.drawable.instagram_icon
    val introImage = R.drawable.intro_image
    val linkedinIcon = R.drawable.linkedin_icon
    val navigationControlCircleLess48 = R.drawable.navigation_control_circle_less48
    val navigationControlCircleMore24 = R.drawable.navigation_control_circle_more24
    val navigationControlCircleMore48 = R.drawable.navigation_control_circle_more48
    val navigationControlCross16 = R.drawable.navigation_control_cross16
    val navigationControlCross24 = R.drawable.navigation_control_cross24
    val navigationControlLess24 = R.drawable.navigation_control_less24
    val pinterestIcon = R.drawable.pinterest_icon
    val quantitySelectorIcon = R.drawable.quantity_selector_icon
    val serviceDeliveryDeliveryHome24 = R.drawable.service_delivery_delivery_home24
    val serviceTimeTimedecline24 = R.drawable.service_time_timedecline24
    val serviceTimeTimedecline32 = R.drawable.service_time_timedecline32
    val socialCommentQuestionArticle24 = R.drawable.social_comment_question_article24
    val socialShareShareandroid24 = R.drawable.social_share_shareandroid24
    val switchCountryBanner = R.drawable.switch_country_banner
    /**
     * tip_icon keeps the resource's snake_case name, as do the ic_ properties above.
     */
    val tip_icon = R.drawable.tip_icon
    val twitterIcon = R.drawable.twitter_icon
    val youtubeIcon = R.drawable.youtube_icon
}
