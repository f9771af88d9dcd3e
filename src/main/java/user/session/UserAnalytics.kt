/*
 * Flattens a UserSession into the key-value map sent to analytics. The map holds only non-null
 * values, so nullable fields are added only when present and their keys are simply absent
 * otherwise.
 */
package user.session

fun UserSession.toAnalyticsMap(isPageView: Boolean): Map<String, Any> {
    return mutableMapOf<String, Any>().apply {
        cartCurrency?.let { put("cart_currency", it) }
        put("env_device", "app")
        put("app_version", appVersion)
        put("cdl_environment_google_bot", false)
        put("user_optin_stat", isOptedIn)
        put("user_optin_targeting", isTargetingOptedIn)
        put("user_optin_perso", isPersonalizationOptedIn)
        // User and loyalty card identifiers are added only for opted-in users.
        if (isOptedIn) {
            userId?.let { put("user_id", it) }
            loyaltyCardId?.let { put("user_loyalty_card_id", it) }
            loyaltyCardType?.let { put("user_loyalty_card_type", it) }
        }
        put("user_authentication", authenticationState.key)
        put("env_shop", shop)
        put("user_isinstore", isInStore)
        put("gps_permission", hasGpsPermission)
        put("gps_on", isGpsOn)
        put("user_isinselectedstore", isInSelectedStore)
        // Campaign keys are added only for page views and only when a campaign exists; src_source
        // also needs a non-null source.
        if (isPageView) {
            campaign?.let { source ->
                put("src_campaign", source.campaignId)
                put("src_medium", source.campaignMedium)
                source.campaignSource?.let { put("src_source", it) }
            }
        }
        hasLoyaltyCard?.let { put("user_loyalty_card", it) }
        // Loyalty status and user type are stored by their key strings.
        loyaltyStatus?.let { put("user_loyalty_card_status_label", it.key) }
        userType?.let { put("user_category", it.key) }
    }
}
