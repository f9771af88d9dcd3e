/*
 * Maps each string resource the code reads to a property named after it, mostly in camelCase with
 * some snake_case names kept from the resource. Each value is an Int id, and the text comes from
 * getString on a Context or Resources, which picks the current locale's version.
 */
package resources

/**
 * String ids by the names the code uses.
 */
object Strings {
    /**
     * Properties are listed in alphabetical order of their names, ignoring case; adding a new one
     * in its place keeps that order.
     */
    val askQuestionButton = R.string.ask_question_button
    val askQuestionTitle = R.string.ask_question_title
    val bannerSubtitle = R.string.banner_subtitle
    val bannerTitle = R.string.banner_title
    val calculationSaved = R.string.calculation_saved
    val categoryDescription = R.string.category_description
    val cguLink = R.string.cgu_link
    val cguNotice = R.string.cgu_notice
    val closeDescription = R.string.close_description
    /**
     * This action and the three cma_generic_error_text ids share their prefix with
     * Drawables.cma_generic_error_image.
     */
    val cma_generic_error_primary_action = R.string.cma_generic_error_primary_action
    val cma_generic_error_text1 = R.string.cma_generic_error_text1
    val cma_generic_error_text2 = R.string.cma_generic_error_text2
    val cma_generic_error_text3 = R.string.cma_generic_error_text3
    val descriptionInfo = R.string.description_info
    val descriptionLink = R.string.description_link
    val descriptionTitle = R.string.description_title
    val emptyFieldError = R.string.empty_field_error
    /**
     * exceptionalHoursTitle and storeDetailPage_exceptionsTitle below are two separate resources,
     * so changing one text leaves the other as it is.
     */
    val exceptionalHoursTitle = R.string.exceptional_hours_title
    val introButton = R.string.intro_button
    val introDescription = R.string.intro_description
    val introSubtitle = R.string.intro_subtitle
    val introTitle = R.string.intro_title
    val locationRequiredWarning = R.string.location_required_warning
    val nicknameLengthError = R.string.nickname_length_error
    /**
     * one_month, two_months, three_months, six_months and one_year are five separate strings, each
     * its own id, not entries of a plurals resource like Plurals.review_photos_limit.
     */
    val one_month = R.string.one_month
    val one_year = R.string.one_year
    val previewText = R.string.preview_text
    val productReference = R.string.product_reference
    val project_created = R.string.project_created
    val purchased_prefix = R.string.purchased_prefix
    val quantityPickerLeftLabel = R.string.quantity_picker_left_label
    val quantityPickerRightLabel = R.string.quantity_picker_right_label
    val quantityPickerTitle = R.string.quantity_picker_title
    val questionLengthError = R.string.question_length_error
    val resultArea = R.string.result_area
    val resultPackageCount = R.string.result_package_count
    val resultTileCount = R.string.result_tile_count
    /**
     * The review_ properties keep the resources' snake_case names, so a search for the resource
     * name finds them here.
     */
    val review_add_photo = R.string.review_add_photo
    val review_photos_title = R.string.review_photos_title
    val review_submitted = R.string.review_submitted
    val review_text = R.string.review_text
    val review_title = R.string.review_title
    val searchFeedbackGiven = R.string.search_feedback_given
    val searchFeedbackPrompt = R.string.search_feedback_prompt
    val six_months = R.string.six_months
    val squareMeterUnit = R.string.square_meter_unit
    val storeDetailPage_exceptionsMoreInfo = R.string.store_detail_page_exceptions_more_info
    val storeDetailPage_exceptionsTitle = R.string.store_detail_page_exceptions_title
    val switchCountryBannerLabel = R.string.switch_country_banner_label
    val switchCountryBannerSubtitle = R.string.switch_country_banner_subtitle
    val switchCountryCancel = R.string.switch_country_cancel
    val switchCountryConfirm = R.string.switch_country_confirm
    /**
     * switchCountryDescriptionIcon and switchCountryDescriptionIconDesc point to two different
     * resources despite the shared prefix.
     */
    val switchCountryDescriptionIcon = R.string.switch_country_description_icon
    val switchCountryDescriptionIconDesc = R.string.switch_country_description_icon_desc
    val switchCountryDescriptionText = R.string.switch_country_description_text
    val three_months = R.string.three_months
    val titleLengthError = R.string.title_length_error
    val today_buy_date = R.string.today_buy_date
    val two_months = R.string.two_months
    val years_ago = R.string.years_ago
}
