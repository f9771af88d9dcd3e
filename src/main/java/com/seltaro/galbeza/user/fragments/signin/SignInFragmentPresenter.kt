/*
 * Drives the sign-in screen by keeping a SignInState that the view renders, changed only through
 * reduceState copies, while UserManager and StoreManager calls run on a background thread and
 * report on the main thread. Email and password login, a biometric unlock started in onResume and
 * a linked OAuth account from onViewCreated all reach onCustomerLoaded. That method may fetch the
 * store, then either opens a biometric prompt to save the credentials or calls exitSignIn.
 * BiometricAuthCallback carries the prompt result back, storing credentials in encrypt mode and
 * logging in with decrypted ones otherwise. Every subscription is added to disposables.
 */
package com.seltaro.galbeza.user.fragments.signin

import android.util.Log
import androidx.biometric.BiometricPrompt
import app.result.Result
import androidx.browser.customtabs.CustomTabsIntent
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.isValidInput
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.ext.LoginErrorExceptionType
import com.seltaro.galbeza.user.commons.managers.CredentialsManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.fragments.signin.SignInState.Notification
import com.seltaro.galbeza.user.fragments.signin.SignInState.NotificationType
import com.seltaro.galbeza.user.model.Customer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.login.error.toLoginErrorException
import resources.StringRes

/**
 * The view is read as nullable throughout, so each view call is skipped when no view is attached.
 */
class SignInFragmentPresenter(
    v: SignInView,
    private val userManager: UserManager,
    private val storeManager: StoreManager,
    private val biometricManager: CredentialsManager,
    private val countryConfigManager: CountryConfigManager
) : StatefulPresenter<SignInView, SignInState>(v) {

    override fun initialState(): SignInState = SignInState()
    override val analyticsPage: AnalyticsPage = AccountPage.LOGIN

    /**
     * The string needs the view's context, so with no view attached the state is left untouched
     * and neither the error nor the EMAIL_UNVERIFIED notification is set.
     */
    private fun emailNotVerified() {
        view?.context?.let { context ->
            reduceState {
                copy(
                    loginError = context.getString(StringRes.emailUnverified),
                    notification = Notification(NotificationType.EMAIL_UNVERIFIED)
                )
            }
        }
    }

    /**
     * These are three separate checks. isBiometricAvailable asks whether biometrics are enabled,
     * and isBiometricReady whether a key is stored. canUseBiometricFor also needs saved
     * credentials for that mail, so with no stored key it is false for any mail.
     */
    private fun isBiometricAvailable() = biometricManager.isBiometricEnabled()
    private fun canUseBiometricFor(mail: String?) = isBiometricReady() && biometricManager.hasCredentialsFor(mail)
    private fun isBiometricReady() = biometricManager.hasStoredKey()

    private fun login(email: String?, password: String?) {
        // Success, which the screen draws as its loader, is set on subscribe and Loading on either
        // outcome, so the loader clears even when login fails. The error branch then sets its own
        // fields. The outcome is observed on the main thread: it opens the biometric prompt and
        // closes the screen.
        userManager.login(email, password)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { reduceState { copy(apiState = Result.Success) } }
            .doOnEvent { _, _ -> reduceState { copy(apiState = Result.Loading) } }
            .subscribe(
                { onCustomerLoaded(it, email, password) },
                {
                    Log.e(logTag(), "An error occured", it)
                    // The checks run in order. Unverified email and suspended account come from
                    // the mapped exception, which may be null. A network failure is recognised
                    // only by the text of the raw error's localizedMessage, and anything else is
                    // shown as an invalid password.
                    val loginErrorException = it.toLoginErrorException()
                    if(loginErrorException?.type == LoginErrorExceptionType.EMAIL_UNVERIFIED) {
                        emailNotVerified()
                    } else if (loginErrorException?.type == LoginErrorExceptionType.ACCOUNT_SUSPENDED) {
                        // The suspension message is taken from the exception as it stands, not
                        // from resources.
                        reduceState { copy(notification = Notification(
                            type = NotificationType.ACCOUNT_SUSPENDED,
                            message = loginErrorException.message
                        )) }
                    } else if (it.localizedMessage?.contains("Unable to resolve host") == true) {
                        reduceState { copy(passwordError = view?.getString(StringRes.networkError)) }
                    } else {
                        reduceState { copy(passwordError = view?.getString(StringRes.invalidPassword)) }
                    }
                }
            )
            .addTo(disposables)
    }


    /**
     * Requests a reset for whatever state.login holds at click time, without validating it. The
     * outcome replaces the notification with VALIDATION_SENT or VALIDATION_ERROR.
     */
    fun notificationActionClicked() {
        userManager.requestPasswordReset(state.login)
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .subscribeBy(
                onError = {
                    Log.e(logTag(), "An error occurred", it)
                    reduceState { copy(notification = Notification(NotificationType.VALIDATION_ERROR)) }
                },
                onComplete = { reduceState { copy(notification = Notification(NotificationType.VALIDATION_SENT)) } }
            )
            .addTo(disposables)
    }

    /**
     * Only asks the view to show its loader and changes no state.
     */
    fun finishScreen() {
        view?.showLoader()
    }

    /**
     * Runs after every successful login. The store fetch does not delay the biometric step that
     * follows it.
     */
    internal fun onCustomerLoaded(customer: Customer, email: String? = null, password: String? = null) {
        // The store is fetched only when none is set and the customer carries a store id. A
        // failure is only logged, so sign-in goes on without a store.
        if (!storeManager.hasStore() && customer.accountStoreId.isNotNullOrBlank()) {
            storeManager.getStoreDetail(customer.accountStoreId)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe({ storeManager.updateStoreContext(it, null, null) }, {
                    Log.e(logTag(), "An error occured", it)
                })
                .addTo(disposables)
        }

        // Without an email, as after a social login, the last branch exits at once. With an email:
        // biometrics enabled and a key stored asks the view about the hardware first; biometrics
        // disabled and no usable key opens the prompt directly; biometrics enabled but no key
        // stored goes to exitSignIn.
        if (email != null && isBiometricAvailable() && isBiometricReady()){
           view?.checkBiometricAvailability { isAvailable ->
               if (isAvailable) {
                   val cipher = biometricManager.getDecryptCipher()
                   // Without a cipher the prompt cannot run, so sign-in ends without saving
                   // credentials.
                   if (cipher != null) {
                       // Encrypt mode with the typed password, so a successful prompt stores the
                       // credentials for this email.
                       view?.authenticateWithCipher(cipher, BiometricAuthCallback(email, password, true))
                   } else {
                       exitSignIn()
                   }
               } else if (!isAvailable) {
                   exitSignIn()
               }
           }
        } else if (email != null && !isBiometricAvailable() && !canUseBiometricFor(email) ){
            val cipher = biometricManager.getDecryptCipher()
            if (cipher != null) {
                view?.authenticateWithCipher(cipher, BiometricAuthCallback(email, password, true))
            } else {
                exitSignIn()
            }
        } else {
            exitSignIn()
        }
    }

    /**
     * Opens the reset-password dynamic form as a new activity. The event is tracked even when no
     * context is available and nothing opens.
     */
    fun openForgotPassword() {
        trackEvent(AccountEvent.LOGIN_SCREEN_FORGOTTEN_PASSWORD_BUTTON)
        view?.context?.let {
            view?.startActivity2(
                DynamicFormConstants.Ids.ResetPassword.buildIntent(context = it),
                false
            )
        }
    }

    /**
     * Each change re-validates the login and clears any password error. An invalid value sets
     * loginError and a valid one clears it, but with no view context the error stays null even for
     * invalid input.
     */
    fun onLoginChange(login: String) {
        reduceState {
            val error = when {
                !login.isValidInput() -> view?.context?.getString(StringRes.invalidEmail)
                else -> null
            }
            copy(
                login = login,
                passwordError = null,
                loginError = error
            )
        }
    }

    /**
     * This is where onCustomerLoaded and the encrypt-mode callback end up, and it only calls the
     * view's showError.
     */
    private fun exitSignIn() {
        view?.showError()
    }

    /**
     * Unlike the login, the password is not validated here; it is checked for blankness only in
     * signIn.
     */
    fun onPasswordChange(password: String) {
        reduceState {
            copy(password = password, passwordError = null)
        }
    }

    /**
     * Passes the view's biometric setting into sign-up navigation, and a missing view counts as
     * false.
     */
    fun openCreateAccount() {
        trackEvent(AccountEvent.LOGIN_SCREEN_CREATE_ACCOUNT_BUTTON)
        view?.navController?.navigateToDirection(
            SignInFragmentDirections.actionSignInToSignUp(view?.isBiometricEnabled() == true)
        )
    }

    /**
     * Handles the biometric prompt result: in encrypt mode the credentials are stored,
     * otherwise they are decrypted and used to log in.
     */
    inner class BiometricAuthCallback(private val mail: String, private val password: String?, private val isEncryptMode: Boolean): BiometricPrompt.AuthenticationCallback() {
        /**
         * The message is shown in both modes. Only encrypt mode, which follows a fresh login,
         * leaves the screen; decrypt mode keeps the form for manual sign-in.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            view?.showErrorMessage(StringRes.biometricError)
            if (isEncryptMode) exitSignIn()
        }

        /**
         * BiometricPrompt calls this for each rejected attempt while the prompt stays open, so in
         * encrypt mode one rejected attempt already ends sign-in without storing credentials.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            view?.showErrorMessage(StringRes.biometricError)
            if (isEncryptMode) exitSignIn()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // Without a crypto object there is nothing to encrypt or decrypt with, so the success
            // is ignored.
            val cipher = result.cryptoObject?.cipher
            if (cipher != null) {
                // Encrypt mode with a null password does nothing. The decrypt callback from
                // onResume is the one built with a null password.
                if (isEncryptMode && password != null) {
                    biometricManager.storeCredentials(cipher, mail, password)
                    view?.showErrorMessage(StringRes.biometricActivated)
                    exitSignIn()
                } else if (!isEncryptMode) {
                    // If nothing decrypts for this mail, nothing happens. Otherwise the pair's
                    // first and second values become email and password for a normal login, which
                    // reaches onCustomerLoaded again.
                    val credentials = biometricManager.decryptCredentials(cipher, mail)
                    credentials?.let { login(it.first, it.second) }
                }
            }
        }
    }

    /**
     * On every resume, a session id with saved credentials starts a decrypt-mode prompt that logs
     * in without typing. With no cipher, no prompt is shown.
     */
    override fun onResume() {
        super.onResume()

        userManager.sessionId ?.let {
            if (canUseBiometricFor(it)) {
                val cipher = biometricManager.createKeyCipher()
                if (cipher != null) {
                    view?.authenticateWithCipher(cipher, BiometricAuthCallback(it, null, false))
                }
            }
        }


        view?.getEmail()
    }

    /**
     * An invalid email is reported first and clears the password error, then a blank password is
     * reported, and only when both pass does login start. For example, with both fields invalid
     * only loginError is set.
     */
    fun signIn() {
        trackEvent(AccountEvent.LoginScreenLoginClickEvent(""))
        val mail = state.login
        val password = state.password
        if (!mail.isValidInput()) {
            reduceState { copy(passwordError = null, loginError = view?.context?.getString(StringRes.invalidEmail)) }
        } else if (password.isBlank()) {
            reduceState { copy(passwordError = view?.context?.getString(StringRes.invalidPassword), loginError = null) }
        } else {
            login(mail, password)
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // A URI is present only when the screen opens with one. Its OAuth token is fetched, and a
        // token linked to an account loads the profile, while any other token opens registration
        // with its idToken.
        view?.getUri()?.let { uri ->
            userManager.fetchOAuthToken(uri)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe(
                    { oauth ->
                        if (oauth.isLinkedToAnAccount()) {
                            // onCustomerLoaded gets no email here, so it ends in exitSignIn
                            // without a biometric prompt.
                            userManager.fetchProfile()
                                .subscribeOnBackgroundSingle()
                                .observeOnMainSingle()
                                .subscribe(
                                    { customer -> onCustomerLoaded(customer) },
                                    { error ->
                                        Log.e(logTag(), "Error on social login : ${error.localizedMessage}")
                                        reduceState { copy(passwordError = view?.getString(StringRes.socialLoginError)) }
                                    }
                                )
                                .addTo(disposables)
                        } else {
                            view?.context?.let { context ->
                                view?.startActivity2(
                                    DynamicFormConstants.Ids.AccountRegistration.buildIntent(
                                        context = context,
                                        queryParams = mapOf(
                                            "socialConnectorToken" to oauth.idToken
                                        )
                                    ),
                                    false
                                )
                                // The loader is shown after registration starts, the same call
                                // that finishScreen makes.
                                view?.showLoader()
                            }
                        }
                    },
                    { error ->
                        Log.e(logTag(), "Error on social login : ${error.localizedMessage}")
                        reduceState { copy(passwordError = view?.getString(StringRes.socialLoginError)) }
                    }
                )
                .addTo(disposables)
        }

        // Prefills the login with the view's email unless it is null or blank, falling back to the
        // session id. If both are missing the login is kept, and this runs at once without waiting
        // for the OAuth calls above.
        val mail = view?.getEmail()
        if (mail.isNullOrBlank()) {
            userManager.sessionId
        } else {
            mail
        }?.let { login ->
            reduceState {
                copy(login = login)
            }
        }

        // Connectors are added in the order Google, Apple, Facebook, and only when globalEnabled
        // is on; a disabled global switch still writes an empty list. With no config or no
        // socialConnectors entry the state is not touched.
        countryConfigManager.getConfig()?.socialConnectors?.let { config ->
            val socialConnectors = mutableListOf<SocialConnector>()
            if (config.globalEnabled) {
                if (config.googleEnabled) socialConnectors += SocialConnector.GOOGLE
                if (config.appleEnabled) socialConnectors += SocialConnector.APPLE
                if (config.facebookEnabled) socialConnectors += SocialConnector.FACEBOOK
            }
            reduceState { copy(socialConnectors = socialConnectors) }
        }
    }

    /**
     * Opens the social login page of the given connector in a browser tab.
     * @param socialConnector the connector chosen by the user
     */
    fun onSocialLoginClick(socialConnector: SocialConnector) {
        // The event is tracked even when no context or URL is available.
        trackEvent(AccountEvent.LoginScreenSocialLoginClickEvent(socialConnector.toSocialAnalytics()))
        view?.context?.let { context ->
            val loginUrl = userManager.getSocialLoginUrl(socialConnector.provider)
            // A null URL from UserManager means the click opens nothing.
            if (loginUrl != null) {
                CustomTabsIntent.Builder().build().launchUrl(context, loginUrl)
            }
        }
    }
}
