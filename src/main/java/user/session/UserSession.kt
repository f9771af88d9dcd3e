/*
 * Read-only session state that toAnalyticsMap turns into analytics values; nullable members are
 * left out of that map when null.
 */
package user.session

import com.garleno.core.user.LoyaltyStatus
import com.garleno.core.user.UserAuthenticationState
import com.garleno.core.user.UserType

interface UserSession {
    val isLoggedIn: Boolean
    val isOptedIn: Boolean
    val userId: String?
    val loyaltyCardId: String?
    val loyaltyCardType: String?
    val isInStore: Boolean
    val hasGpsPermission: Boolean
    val isGpsOn: Boolean
    val isInSelectedStore: Boolean
    val shop: String
    val authenticationState: UserAuthenticationState
    /**
     * Read only when building page-view analytics.
     */
    val campaign: CampaignSource?
    val cartCurrency: String?
    val isTargetingOptedIn: Boolean
    val isPersonalizationOptedIn: Boolean
    /**
     * Nullable, unlike the other flags, so the loyalty card key can be left out entirely.
     */
    val hasLoyaltyCard: Boolean?
    val loyaltyStatus: LoyaltyStatus?
    val userType: UserType?
    val appVersion: String
}
