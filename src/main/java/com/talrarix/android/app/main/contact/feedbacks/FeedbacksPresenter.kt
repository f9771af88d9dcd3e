/*
 * Loads the feedback sections into screen state and acts on the entries the user taps. Loading
 * starts when the view is created and again on each retry, and its result replaces apiState and,
 * on success, content. Taps are tracked for analytics and then sent to navigation, to the
 * app-rating flow through the view, or to one of two feedback mails. Both mails read the same
 * recipient setting and attach customer and device details.
 */
package com.talrarix.android.app.main.contact.feedbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.garleno.analytics.features.instorexp.InstoreExpPage
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.extensions.buildCustomerDetails
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.tech.core.model.NavigationType
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.sendEmail
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import app.deviceinfo.DeviceInfoFormatter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.injection.StringIds
import app.result.Result
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedbacksPresenter(
    view: FeedbacksView,
    private val context: Context,
    private val userManager: UserManager,
    private val configManager: ConfigManager,
    private val countryConfigManager: CountryConfigManager,
    private val storeManager: StoreManager
) : StatefulPresenter<FeedbacksView, FeedbacksState>(view) {

    /**
     * Package name inserted into both rating URL templates.
     */
    private val appPackage = "com.talrarix.android.app"
    override val analyticsPage = InstoreExpPage.FEEDBACK

    override fun initialState(): FeedbacksState = FeedbacksState()

    /**
     * An error changes only apiState and keeps the previous content, so a failed retry after a
     * success still holds the old sections; the subscription is added to disposables.
     */
    fun fetchLinks() {
        userManager.fetchSections()
            .observeOnMainSingle()
            .subscribeOnBackgroundSingle()
            .subscribeBy(
                onSuccess = { sections ->
                    reduceState {
                        copy(apiState = Result.Success, content = FeedbacksState.mapSections(sections, context))
                    }
                },
                onError = { error ->
                    Log.e(logTag(), "Error loading feedbacks dynamic links", error)

                    reduceState {
                        copy(apiState = Result.Error("Error loading feedbacks dynamic links", error))
                    }
                }
            ).addTo(disposables)
    }

    /**
     * The intent is opened through the view, so nothing happens when the view is gone. An
     * ActivityNotFoundException on the first link causes one retry with the second link, and a
     * failure there is only logged.
     */
    fun goToPlayStore() {
        try {
            view?.showDialogForResult(Intent.ACTION_VIEW) {
                it.data = Uri.parse(context.getString(StringIds.app_rate_by_url, appPackage))
            }
        } catch (exception: ActivityNotFoundException) {
            // Falls back to the second store link when no activity can open the first one
            try {
                view?.showDialogForResult(Intent.ACTION_VIEW) {
                    it.data = Uri.parse(context.getString(StringIds.app_rate_by_market, appPackage))
                }
            } catch (e: ActivityNotFoundException) {
                Log.e(logTag(), "Unable to redirect to Playstore page")
            }
        }
    }

    /**
     * A null navigation is ignored. Analytics fire before dispatch, so even an unhandled type is
     * tracked and then only logged as a warning.
     */
    fun handleNavigation(navigation: Navigation?) {
        if (navigation != null) {
            navigation.analytics?.let { trackEvent(it) }

            when {
                navigation.type == NavigationType.CONTACT_US -> view?.navController?.navigateToDirection(
                    FeedbacksNavigation.destination()
                )
                navigation.type == NavigationType.RATE_APP -> view?.rateApp()

                // A MAIL entry that is neither a technical issue nor an idea falls through to the
                // warning branch.
                navigation.type == NavigationType.MAIL &&
                        navigation.isNavigationTechnicalIssue() -> sendTechnicalIssueMail()
                navigation.type == NavigationType.MAIL && navigation.isNavigationMailIdea() -> sendIdeaMail()

                else -> Log.w(logTag(), "case not handled ${navigation.type}")
            }
        }
    }

    /**
     * The subject joins the business unit with a 15-character yyyyMMdd_HHmmss timestamp in the
     * device locale. The mail is sent only while the view still has a context, even though the
     * strings come from the presenter's own context.
     */
    private fun sendIdeaMail() {
        val mailTo = configManager.getConfigField("FEEDBACK_MAIL_TO", "")
        val subject = context.getString(
            StringIds.mail_subject_idea,
            countryConfigManager.businessUnit,
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        )
        val message = "${context.getString(StringIds.mail_idea_body)}\n\n\n"

        view?.context?.let {
            sendEmail(it, mailTo, subject, message, listOf(
                context.buildCustomerDetails(userManager),
                DeviceInfoFormatter.format(context, storeManager.getCurrentStore())
            ))
        }
    }

    /**
     * Follows the same steps as the idea mail, using the technical subject and body strings
     * instead.
     */
    private fun sendTechnicalIssueMail() {
        val mailTo = configManager.getConfigField("FEEDBACK_MAIL_TO", "")
        val subject = context.getString(
            StringIds.mail_subject_tech,
            countryConfigManager.businessUnit,
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        )
        val message = "${context.getString(StringIds.mail_tech_body)}\n\n\n"

        view?.context?.let {
            sendEmail(it, mailTo, subject, message, listOf(
                context.buildCustomerDetails(userManager),
                DeviceInfoFormatter.format(context, storeManager.getCurrentStore())
            ))
        }
    }

    /**
     * Links load after the base setup, each time the view is created.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        fetchLinks()
    }
}
