/*
 * Loads the contact-us content for the current store, keeps it as screen state, and passes clicks
 * on to analytics and email. onCreate starts the first fetch. fetchContent runs the store request
 * on a background thread and delivers the result on the main thread. It then reduces the state to
 * an error or to a success holding the content. Each subscription is added to the shared
 * disposables.
 */
package com.talrarix.android.app.main.contact

import android.content.Context
import app.result.Result
import com.garleno.analytics.features.instorexp.ContactStoreClick
import com.garleno.analytics.features.instorexp.ContactUsFaqButtonClick
import com.garleno.analytics.features.instorexp.ContactUsFaqClick
import com.garleno.analytics.features.instorexp.InstoreExpPage
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.store.extensions.buildCustomerDetails
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.navigation.composeEmail
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.talrarix.android.app.main.contact.model.FAQElementType as FaqType

class ContactUsPresenter(
    view: ContactUsView,
    private val storeManager: StoreManager,
    private val userManager: UserManager,
) : StatefulPresenter<ContactUsView, ContactUsState>(view) {

    override val analyticsPage: InstoreExpPage = InstoreExpPage.CONTACT_US

    override fun onCreate() {
        super.onCreate()
        fetchContent()
    }

    override fun initialState() = ContactUsState()

    fun fetchContent() {
        // When there is no current store or its id is null, takeIf passes null as the store id
        // instead of an id.
        storeManager.getContactUs(storeManager.getCurrentStore()?.id.takeIf { it.isNotNull() })
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribeBy(
                onError = { error ->
                    reduceState { this.copy(apiState = Result.Error(error.message.orEmpty(), error)) }
                },
                onSuccess = { response ->
                    reduceState {
                        // Success sets apiState and content together, so a retry that succeeds
                        // after an error clears the error state.
                        this.copy(
                            apiState = Result.Success,
                            content = response,
                        )
                    }
                },
            )
            .addTo(disposables)
    }

    /**
     * A button needs only a button name, while a link needs both a button name and a page name.
     * Missing analytics, a missing name or any other element type sends no event.
     */
    fun trackFaqClick(action: Action, elementType: FaqType) {
        action.analytics?.run {
            // Local copies let the null checks below smart-cast the names.
            val buttonName = buttonName
            val pageName = pageName
            when (elementType) {
                FaqType.BUTTON -> if (buttonName != null) {
                    trackEvent(ContactUsFaqButtonClick(buttonName))
                }
                FaqType.LINK -> if (buttonName != null && pageName != null) {
                    trackEvent(ContactUsFaqClick(buttonName, pageName))
                }
                else -> {
                }
            }
        }
    }

    fun sendEmail(context: Context, emailAddress: String) {
        // Customer details built with the user manager are attached to the email composed for the
        // given address.
        val customerDetails = context.buildCustomerDetails(userManager)
        context.composeEmail(
            address = emailAddress,
            attachments = listOf(customerDetails),
        )
    }

    fun trackStoreClick(analyticsLabel: String) {
        trackEvent(ContactStoreClick(analyticsLabel))
    }
}
