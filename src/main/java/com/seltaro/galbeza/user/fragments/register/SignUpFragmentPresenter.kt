/*
 * Drives the sign-up screen, starting in onViewCreated. There it finishes a pending social login
 * from a deep link, and it puts into state the social connectors that the country config enables.
 * A social token already linked to an account loads the profile and ends in onCustomerLoaded,
 * which may attach the customer's store before telling the view the account exists. An unlinked
 * token, like the email button, opens the account registration form, with a form context chosen
 * from the checkout flag. Network calls subscribe on a background thread, deliver on the main
 * thread and are collected in disposables.
 */
package com.seltaro.galbeza.user.fragments.register

import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.model.MessageType
import com.seltaro.galbeza.tech.core.model.MessageView
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormContext
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.fragments.signin.SocialConnector
import com.seltaro.galbeza.user.model.Customer
import io.reactivex.rxkotlin.addTo
import resources.StringRes

class SignUpFragmentPresenter(
    v: SignUpView,
    private val userManager: UserManager,
    private val storeManager: StoreManager,
    private val countryConfigManager: CountryConfigManager,
) : StatefulPresenter<SignUpView, SignUpState>(v) {

    override fun initialState(): SignUpState = SignUpState()

    override val analyticsPage: AnalyticsPage = AccountPage.LOGIN

    override fun onViewCreated() {
        super.onViewCreated()

        // Try to connect with a social network deeplink
        // if it exists
        view?.deepLinkUri?.let { deepLinkUri ->
            userManager.fetchOAuthToken(deepLinkUri)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe({
                    // The fetched token decides the path. A token linked to an account signs in by
                    // fetching the profile. Any other token goes to registration, passing its
                    // idToken as the socialConnectorToken query parameter.
                    when {
                        it.isLinkedToAnAccount() -> userManager.fetchProfile()
                            .subscribeOnBackgroundSingle()
                            .observeOnMainSingle()
                            .subscribe(
                                { onCustomerLoaded(it) },
                                {
                                    Log.e(logTag(), "Error on social login : ${it.localizedMessage}")
                                    showErrorToast()
                                }
                            ).addTo(disposables)
                        else -> view?.context?.run {
                            view?.startActivity2(
                                DynamicFormConstants.Ids.AccountRegistration.buildIntent(
                                    context = this,
                                    queryParams = mapOf(
                                        "socialConnectorToken" to it.idToken,
                                    ),
                                    dynamicFormContext = resolveFormContext(),
                                ),
                                false
                            )

                            // The loader is shown after the form is launched, the same order used
                            // in onCreateAccountWithEmailClicked.
                            view?.showLoader()
                        }
                    }
                }, {
                    // A failure fetching the OAuth token gets the same log-and-toast handling as a
                    // profile failure.
                    Log.e(logTag(), "Error on social login : ${it.localizedMessage}")
                    showErrorToast()
                })
                .addTo(disposables)
        }

        // A null config or null socialConnectors leaves the state's default empty list untouched.
        countryConfigManager.getConfig()?.socialConnectors?.let { socialConnectorConfig ->
            val socialConnectors = mutableListOf<SocialConnector>()
            // globalEnabled gates all three providers, added in the order Google, Apple, Facebook.
            // For example, global on with only Apple and Facebook enabled gives [APPLE, FACEBOOK].
            // Global off gives an empty list whatever the per-provider flags say.
            if (socialConnectorConfig.globalEnabled)  {
                if (socialConnectorConfig.googleEnabled)   socialConnectors += SocialConnector.GOOGLE
                if (socialConnectorConfig.appleEnabled)    socialConnectors += SocialConnector.APPLE
                if (socialConnectorConfig.facebookEnabled) socialConnectors += SocialConnector.FACEBOOK
            }
            // The connector list in state is replaced as a whole, not merged.
            reduceState { copy(socialConnectors = socialConnectors) }
        }
    }

    /**
     * A null view counts as not from checkout, which gives AccountCreation.
     */
    internal fun resolveFormContext(): DynamicFormContext = if (view?.isFromCheckout == true)
        DynamicFormContext.AccountCreationFromCheckout
    else
        DynamicFormContext.AccountCreation

    /**
     * Only shows the loader; it does not navigate.
     */
    fun goBack() {
        view?.showLoader()
    }

    fun onCustomerLoaded(customer: Customer, @Suppress("UNUSED_PARAMETER") gender: String? = null, @Suppress("UNUSED_PARAMETER") marketingEmailOptIn: String? = null) {
        // The account store is fetched only when no store is selected yet and the id is not blank.
        // On success the store context is updated; a failure is only logged.
        if (!storeManager.hasStore() && customer.accountStoreId.isNotNullOrBlank()) {
            storeManager.getStoreDetail(customer.accountStoreId)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe(
                    { storeManager.updateStoreContext(it, null, null) },
                    { Log.e(logTag(), "An error occured", it) }
                )
                .addTo(disposables)
        }
        // Called at once, without waiting for the store lookup above to finish.
        view?.onAccountCreated()
    }

    fun onSignInClicked() {
        trackEvent(AccountEvent.AccountCreationScreenLoginClickEvent(""))

        // Navigates only while a nav controller exists. The checkout flag is forwarded and the
        // email stays null.
        view?.navController?.let { nav ->
            nav.navigateToDirection(
                direction = SignUpFragmentDirections.actionToSignIn(fromCheckout = view?.isFromCheckout ?: false)
            )
        }
    }

    fun onCreateAccountWithEmailClicked() {
        trackEvent(AccountEvent.CREATE_ACCOUNT_WITH_EMAIL_BUTTON)

        // The event is already tracked here, but without a context neither the form nor the loader
        // is shown.
        view?.context?.let { context ->
            view?.startActivity2(
                DynamicFormConstants.Ids.AccountRegistration.buildIntent(
                    context = context,
                    dynamicFormContext = resolveFormContext(),
                ),
                false
            )
            view?.showLoader()
        }
    }

    internal fun showErrorToast() {
        view?.showMessage(
            MessageView(
                messageType = MessageType.ToastShort,
                messageRes = StringRes.socialLoginError,
            )
        )
    }

    /**
     * Opens the provider's login URL in a Custom Tab. When getSocialLoginUrl returns null, or the
     * view has no context, nothing opens, but the click is still tracked.
     */
    fun onSocialConnectorClicked(socialConnector: SocialConnector) {
        trackEvent(AccountEvent.CreateAccountWithSocialConnectorClickEvent(socialConnector.toSocialAnalytics()))
        view?.context?.let { context ->
            userManager.getSocialLoginUrl(socialConnector.provider)?.let { uri ->
                CustomTabsIntent.Builder().build().launchUrl(context, uri)
            }
        }
    }

}
