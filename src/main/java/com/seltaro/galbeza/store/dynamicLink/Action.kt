package com.seltaro.galbeza.store.dynamicLink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garleno.analytics.features.common.DynamicLinkEvent
import com.seltaro.galbeza.store.R.anim
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.tech.core.model.NavigationType
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.card.createCardIntent
import com.seltaro.galbeza.tech.navigation.scanner.startScannerActivityForResult
import com.seltaro.galbeza.tech.navigation.user.createSignInIntent
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import kotlinx.parcelize.Parcelize

/**
 * An action carried by a dynamic link.
 */
@Parcelize
data class Action(
    val type: String?,
    val target: String?,
    val analytics: AnalyticsValues? = null
) : Parcelable {

    /**
     * Types are matched by exact, case-sensitive string; any other value, including null, matches
     * none of these.
     */
    val isScreenIdentifier get() = type == "screenIdentifier"
    val isWebviewUrl get() = type == "webviewUrl"
    val isExternalUrl get() = type == "externalUrl"
    val isMail get() = type == "mail"
    val isDynamicFormUrl get() = type == "dynamicFormUrl"

    /**
     * Map to onClick callback to be called in a view
     */
    fun mapToOnClick(activity: Activity): (() -> Unit)? =
        if (isScreenIdentifier) {
            // Only the targets listed here get a click handler. Targets resolved only by
            // mapToNavigation, such as Addresses or MyOrders, yield null here.
            when (Target.fromValue(target)) {
                Target.Wishlist -> onClick {
                    ActivitiesConstant.Wishlist.startWishlistsActivity(activity)
                }
                Target.Calculators -> onClick {
                    ActivitiesConstant.Calculator.startCalculatorActivity(activity)
                }
                Target.LoginPage -> onClick {
                    // When the intent builder returns null, the click does nothing.
                    activity.createSignInIntent()?.startActivity(activity)
                }
                Target.MLCard -> onClick {
                    activity.createCardIntent(true)?.startActivity(activity)
                }
                Target.Receipt -> onClick {
                    activity.createCardIntent(false)?.startActivity(activity)
                }
                Target.LoyaltySubscription -> onClick {
                    ActivitiesConstant.LoyaltySubscription.startLoyaltyProgramsActivity(activity)
                }
                Target.Scanner -> onClick {
                    // Both scanner targets use request code 428; only the action string tells them
                    // apart.
                    startScannerActivityForResult(
                        activity,
                        "ACTION_START_CAMERA",
                        428
                    )
                    // The transition must be set right after the activity is started so it applies
                    // to that launch.
                    activity.overridePendingTransition(
                        anim.slide_in_up,
                        anim.slide_out_up
                    )
                }
                Target.GeneralScanner -> onClick {
                    startScannerActivityForResult(
                        activity,
                        "ACTION_START_GENERIC",
                        428
                    )
                    activity.overridePendingTransition(
                        anim.slide_in_up,
                        anim.slide_out_up
                    )
                }
                Target.Brirotia -> onClick {
                    ActivitiesConstant.Brirotia.startBrirotiaOnboardingActivity(activity)
                }

                Target.StoreDetail -> onClick {
                    ActivitiesConstant.Store.startProductOnMapActivity(activity)
                }

                else -> null
            }
        } else if (isExternalUrl || isWebviewUrl) {
            // Dynamic form and mail types are not handled here and give a null handler;
            // mapToNavigation covers them.
            onClick {
                // target must be non-null for URL types, or the click throws when invoked.
                activity.createWebviewIntent(target!!)?.startActivity(activity)
            }
        } else null

    /**
     * title is used only for web view navigation, as its element id.
     */
    fun mapToNavigation(title: String? = null): Navigation? =
        if (isScreenIdentifier) {
            resolveScreenIdentifier()
        } else if (isExternalUrl || isWebviewUrl) {
            Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.WEB_VIEW,
                elementId = title,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
        } else if (isDynamicFormUrl) {
            Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.DYNAMIC_FORM,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
        } else if (isMail) {
            Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.MAIL,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
        } else null

    /**
     * The event is built only when a button name is present; a missing page name becomes an empty
     * string. For example, pageName null with buttonName "ok" gives an event with page "" and
     * button "ok".
     */
    private val dynamicLinksAnalytics: DynamicLinkEvent?
        get() = if (analytics != null && analytics.buttonName != null) DynamicLinkEvent(
            analytics.pageName ?: "",
            analytics.buttonName
        ) else null

    private fun resolveScreenIdentifier(): Navigation? =
        when (Target.fromValue(target)) {
            Target.Addresses -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.ADDRESSES,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.MyOrders -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.USER_ORDERS,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.MyReceipts -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.USER_RECEIPTS,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.Favourite -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.SHOPPING_LIST,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.Calculators -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.CALCULATOR_PAGE,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.CalculatorsBackups -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.CALCULATOR_PAGE_BACKUPS,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.UserInfos -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.USER_PAGE,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.LoginPage -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.SIGNIN,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.UserPreferences -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.USER_COMMUNICATION_PREF,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.Wallet -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.WALLET,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.RateApp -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.RATE_APP,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            Target.ContactUs -> Navigation(
                pageName = target ?: "",
                navigationType = NavigationType.CONTACT_US,
                dynamicLinksAnalyticsEvent = dynamicLinksAnalytics
            )
            else -> null
        }


    /**
     * Returns the lambda unchanged, so each when branch is typed as a click handler next to the
     * null else branch.
     */
    private fun onClick(func: () -> Unit): (() -> Unit) = func

    /**
     * Lets a nullable intent be launched with a safe call; a null intent starts nothing.
     */
    private fun Intent.startActivity(context: Context) {
        context.startActivity(this)
    }
}
