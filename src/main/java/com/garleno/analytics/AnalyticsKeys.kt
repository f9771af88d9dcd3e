/*
 * Holds the string keys used in the analytics property maps built for events and page views. Both
 * builders use EVENT_NAME and SCREEN_PAGE_NAME. Every entry is a compile-time const, so its value
 * is copied into each call site at compile time. Changing a value therefore needs a rebuild of
 * every module that reads it.
 */
package com.garleno.analytics

object AnalyticsKeys {
    /**
     * The first group is named after the user, the environment, the app, the screen, GPS, the cart
     * and errors.
     */
    const val USER_CONTEXT_STORE: String = "env_shop"
    const val USER_OPT_IN_TARGETING: String = "user_optin_targeting"
    const val USER_OPT_IN_PERSO: String = "user_optin_perso"
    const val USER_OPT_IN_STAT: String = "user_optin_stat"
    const val USER_CATEGORY: String = "user_category"
    const val USER_LOYALTY_CARD: String = "user_loyalty_card"
    const val USER_LOYALTY_CARD_ID: String = "user_loyalty_card_id"
    const val USER_ENVIRONMENT_DEVICE: String = "env_device"
    const val USER_IS_IN_STORE: String = "user_isinstore"
    const val USER_IDENTIFIER: String = "user_id"
    const val USER_LOYALTY_PROGRAM_NAME: String = "user_loyalty_card_type"
    const val USER_LOYALTY_STATUS_LABEL: String = "user_loyalty_card_status_label"
    const val USER_IS_IN_CONTEXT_STORE: String = "user_isinselectedstore"
    const val USER_AUTHENTICATION_STATE: String = "user_authentication"
    const val APP_VERSION: String = "app_version"
    const val SCREEN_PAGE_NAME: String = "page"
    const val SCREEN_PAGE_TYPE: String = "page_type"
    const val SCREEN_PAGE_SUBTYPE: String = "page_subtype"
    const val GPS_PERMISSION: String = "gps_permission"
    const val GPS_ON: String = "gps_on"
    /**
     * This has no declared type, but it is inferred as String like the others.
     */
    const val USER_GOOGLE_BOT = "cdl_environment_google_bot"
    const val CATEGORIES_OPTIN: String = "categories_optin"
    const val CART_CURRENCY: String = "cart_currency"
    const val ERROR_TYPE: String = "error_type"
    const val ERROR_MESSAGE: String = "error_message"

    /**
     * This group is named after events and the interactions they record, such as buttons, pop-ins,
     * links and funnels.
     */
    const val EVENT_NAME: String = "event_name"
    const val EVENT_DATA: String = "event_data"
    const val BUTTON_NAME: String = "button_name"
    const val BUTTON_LOCATION: String = "button_location"
    const val BUTTON_VALUE: String = "button_value"
    const val POPIN_NAME: String = "popin_name"
    const val LINK_DESTINATION: String = "link_destination"
    const val FUNNEL_NAME: String = "funnel_name"
    const val ISE_TYPE: String = "ise_type"
    const val ISE_NAME: String = "ise_name"
    const val FEATURE_NAME: String = "feature_name"

    /**
     * The names here point to the campaign attributed to a visit.
     */
    const val MARKETING_CAMPAIGN_ID: String = "src_campaign"
    const val MARKETING_CAMPAIGN_SOURCE: String = "src_source"
    const val MARKETING_CAMPAIGN_MEDIUM: String = "src_medium"

    /**
     * This group is named after on-site ads and tracked page elements.
     */
    const val ONSITE_AD_CATEGORY: String = "onsitead_category"
    const val ONSITE_AD_TYPE: String = "onsitead_type"
    const val LOYALTY_ORIGIN: String = "loyalty_origin"
    const val ELEMENT_NAME: String = "element_name"
    const val ONSITE_AD_CAMPAIGN: String = "onsitead_campaign"
    const val ELEMENT_VALUE: String = "element_value"
    const val ELEMENT_CATEGORY: String = "element_category"

    /**
     * This stands alone and shares no prefix with the other groups.
     */
    const val METHOD: String = "method"
}
