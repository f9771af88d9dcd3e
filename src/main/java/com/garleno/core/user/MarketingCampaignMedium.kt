/*
 * One marketing medium, push notification, paired with its text key.
 */
package com.garleno.core.user

enum class MarketingCampaignMedium (val key: String) {
    PUSH_NOTIFICATION("push notification")
}
