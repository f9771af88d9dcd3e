/*
 * Turns a dynamic link action, parsed from JSON by Moshi and passable in a Parcel, into something
 * the app can act on. The type string picks the path: for "screenIdentifier" the target is looked
 * up through Target.findByValue, while URL, form and mail types carry the raw target along.
 * mapToOnClick returns a callback that starts an activity when invoked, and mapToNavigation
 * returns a Navigation value for other code to handle. The two methods accept different sets of
 * screen targets, and both return null for anything they do not handle.
 */
package com.seltaro.galbeza.store.dynamicLink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.garleno.analytics.features.common.DynamicLinkEvent
import com.seltaro.galbeza.store.R
import com.seltaro.galbeza.store.R.anim
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.tech.core.model.NavigationType
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.card.createLoyaltyCardIntent
import com.seltaro.galbeza.tech.navigation.scanner.startScannerActivityForResult
import com.seltaro.galbeza.tech.navigation.user.createSignInIntent
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import kotlinx.parcelize.Parcelize

/**
 * An action carried by a dynamic link.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Action(
    val type: String?,
    val target: String?,
    val analytics: AnalyticsValues? = null
) : Parcelable {

    /**
     * Each flag is an exact, case-sensitive match on type. A null or unknown type leaves every
     * flag false, so both mapping methods return null.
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
            // Only the targets listed here get a callback, and every other result falls to else
            // and yields null. Addresses, for example, resolves to a Navigation in
            // resolveScreenIdentifier but gets no click callback here.
            when (Target.findByValue(target)) {
                Target.Favourite -> onClick {
                    ActivitiesConstant.Wishlist.startWishlistsActivity(activity)
                }
                Target.Calculators -> onClick {
                    ActivitiesConstant.Calculator.startCalculatorActivity(activity)
                }
                Target.LoginPage -> onClick {
                    // When createSignInIntent returns null the ?. chain skips the launch, so the
                    // click does nothing.
                    activity.createSignInIntent()?.startActivity(activity)
                }
                Target.LoyaltyCard -> onClick {
                    // LoyaltyCard and LoyaltyPage share this intent builder and differ only by the
                    // boolean passed in, true here and false below.
                    activity.createLoyaltyCardIntent(true)?.startActivity(activity)
                }
                Target.LoyaltyPage -> onClick {
                    activity.createLoyaltyCardIntent(false)?.startActivity(activity)
                }
                Target.LoyaltySubscription -> onClick {
                    ActivitiesConstant.LoyaltySubscription.startLoyaltyProgramsActivity(activity)
                }
                Target.BarcodeScanner -> onClick {
                    // Both scanner targets start for a result with the same request code, 428.
                    // Only the action string differs between them.
                    activity.startScannerActivityForResult(
                        "ACTION_START_CAMERA",
                        428
                    )
                    // Called right after the launch, so the slide animations apply to the scanner
                    // screen just opened.
                    activity.overridePendingTransition(
                        anim.slide_in_up,
                        R.anim.slide_out_up
                    )
                }
                Target.GenericScanner -> onClick {
                    activity.startScannerActivityForResult(
                        "ACTION_START_GENERIC",
                        428
                    )
                    activity.overridePendingTransition(
                        anim.slide_in_up,
                        R.anim.slide_out_up
                    )
                }
                Target.Brirotia -> onClick {
                    ActivitiesConstant.Brirotia.startBrirotiaOnboardingActivity(activity)
                }

                Target.ProductLocator -> onClick {
                    ActivitiesConstant.Store.startProductOnMapActivity(activity)
                }

                else -> null
            }
        } else if (isExternalUrl || isWebviewUrl) {
            // External and webview URLs take the same path and open in the in-app webview. The
            // target is read when the callback runs, not when it is created.
            onClick {
                activity.createWebviewIntent(target!!)?.startActivity(activity)
            }
        } else null

    /**
     * Checks run in a fixed order: screen identifier, then URL types, then dynamic form, then
     * mail. The title reaches only the web view Navigation, and a null target becomes an empty
     * value.
     */
    fun mapToNavigation(title: String? = null): Navigation? =
        if (isScreenIdentifier) {
            resolveScreenIdentifier()
        } else if (isExternalUrl || isWebviewUrl) {
            Navigation(
                value = target ?: "",
                type = NavigationType.WEB_VIEW,
                title = title,
                analytics = dynamicLinksAnalytics
            )
        } else if (isDynamicFormUrl) {
            Navigation(
                value = target ?: "",
                type = NavigationType.DYNAMIC_FORM,
                analytics = dynamicLinksAnalytics
            )
        } else if (isMail) {
            Navigation(
                value = target ?: "",
                type = NavigationType.MAIL,
                analytics = dynamicLinksAnalytics
            )
        } else null

    /**
     * An event is built only when analytics and its buttonName are both present. A missing
     * pageName becomes "", so pageName null with buttonName "ok" yields DynamicLinkEvent("",
     * "ok").
     */
    private val dynamicLinksAnalytics: DynamicLinkEvent?
        get() = if (analytics != null && analytics.buttonName != null) DynamicLinkEvent(
            analytics.pageName ?: "",
            analytics.buttonName
        ) else null

    /**
     * Each recognised target keeps its raw string as the Navigation value and differs only in
     * NavigationType. Targets found only in mapToOnClick, such as the scanners, resolve to null
     * here.
     */
    private fun resolveScreenIdentifier(): Navigation? =
        when (Target.findByValue(target)) {
            Target.Addresses -> Navigation(
                value = target ?: "",
                type = NavigationType.ADDRESSES,
                analytics = dynamicLinksAnalytics
            )
            Target.MyOrders -> Navigation(
                value = target ?: "",
                type = NavigationType.USER_ORDERS,
                analytics = dynamicLinksAnalytics
            )
            Target.MyReceipts -> Navigation(
                value = target ?: "",
                type = NavigationType.USER_RECEIPTS,
                analytics = dynamicLinksAnalytics
            )
            Target.Favourite -> Navigation(
                value = target ?: "",
                type = NavigationType.SHOPPING_LIST,
                analytics = dynamicLinksAnalytics
            )
            Target.Calculators -> Navigation(
                value = target ?: "",
                type = NavigationType.CALCULATOR_PAGE,
                analytics = dynamicLinksAnalytics
            )
            Target.CalculatorsBackups -> Navigation(
                value = target ?: "",
                type = NavigationType.CALCULATOR_PAGE_BACKUPS,
                analytics = dynamicLinksAnalytics
            )
            Target.UserInfos -> Navigation(
                value = target ?: "",
                type = NavigationType.USER_PAGE,
                analytics = dynamicLinksAnalytics
            )
            Target.LoginPage -> Navigation(
                value = target ?: "",
                type = NavigationType.SIGNIN,
                analytics = dynamicLinksAnalytics
            )
            Target.UserPreferences -> Navigation(
                value = target ?: "",
                type = NavigationType.USER_COMMUNICATION_PREF,
                analytics = dynamicLinksAnalytics
            )
            Target.Wallet -> Navigation(
                value = target ?: "",
                type = NavigationType.WALLET,
                analytics = dynamicLinksAnalytics
            )
            Target.RateApp -> Navigation(
                value = target ?: "",
                type = NavigationType.RATE_APP,
                analytics = dynamicLinksAnalytics
            )
            Target.ContactUs -> Navigation(
                value = target ?: "",
                type = NavigationType.CONTACT_US,
                analytics = dynamicLinksAnalytics
            )
            else -> null
        }


    /**
     * Returns the lambda unchanged. Wrapping every branch this way gives each branch of the when
     * the same function type.
     */
    private fun onClick(func: () -> Unit): (() -> Unit) = func

    /**
     * Written as an extension on Intent so that a nullable intent can be launched with
     * ?.startActivity(activity) in one chain.
     */
    private fun Intent.startActivity(context: Context) {
        context.startActivity(this)
    }
}
