/*
 * Shows the sign-in screen in Compose and sends every text change and click to the presenter,
 * which drives the screen back through the SignInView methods here. Those methods ask the user
 * whether to enable biometrics, run a biometric prompt bound to a cipher, and report a finished
 * sign-in. The result goes back in one of two ways. If there is a previous back stack entry, a
 * LOGIN_SUCCESSFUL flag is set on its saved state handle; this flag is cleared in onCreate and set
 * to true on success. Otherwise it is sent to the activity as RESULT_OK. Navigation arguments
 * supply the prefilled email and the flag that turns biometrics on.
 */
package com.seltaro.galbeza.user.fragments.signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.hideKeyboard
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNull
import dagger.hilt.android.AndroidEntryPoint
import databinding.SignUpBinding
import java.util.concurrent.Executor
import javax.crypto.Cipher
import resources.R
import app.result.Result

/**
 * SignInFragment is the fragment responsible for the sign-in screen.
 *
 * It uses [SignInState] as its state and [SignInFragmentPresenter] as its presenter.
 * User input for login and password is forwarded to the presenter.
 */
@AndroidEntryPoint
class SignInFragment :
    Hilt_SignInFragment<SignInState, SignInFragmentPresenter>(),
    SignInView {
    /**
     * Read lazily from the fragment's arguments, so it is only valid once the fragment has
     * arguments attached.
     */
    private val args: SignInFragmentArgs by navArgs()
    /**
     * Stays null when this is the first destination in the graph, and the success path branches on
     * that.
     */
    private var savedStateHandle: SavedStateHandle? = null

    /**
     * Both parameters are ignored, and the binding is inflated without a parent.
     */
    override fun createBinding(container: ViewGroup?, attachParent: Boolean): SignUpBinding =
        SignUpBinding.inflate(layoutInflater)

    /**
     * Biometrics are offered only when the screen was opened with fromCheckout set to true.
     */
    override fun isBiometricEnabled(): Boolean = args.fromCheckout

    /**
     * Resets the LOGIN_SUCCESSFUL flag on the previous back stack entry's saved state.
     *
     * @param savedInstanceState The saved instance state of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run after super.onCreate so the nav controller can be found.
        savedStateHandle =
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
        // Clearing the flag on entry means a true value left by an earlier visit is not read as a
        // new login.
        savedStateHandle?.set("LOGIN_SUCCESSFUL", false)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard so it does not stay open over the next screen or the app switcher.
        hideKeyboard()
    }

    override fun checkBiometricAvailability(callback: (Boolean) -> Unit) {
        // Because the dialog cannot be cancelled, a back press or an outside tap cannot close it.
        // The callback therefore gets its answer from one of the two buttons: true for enable,
        // false for not now.
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.bio_popup_title)
            .setMessage(R.string.bio_enable_popup_message)
            .setPositiveButton(R.string.enable_popup_enable_button) { _, _ ->
                callback(true)
            }.setNegativeButton(R.string.enable_popup_not_now_button) { _, _ ->
                callback(false)
            }.setCancelable(false)
            .show()
    }

    override fun authenticateWithCipher(
        cipher: Cipher,
        callback: SignInFragmentPresenter.BiometricAuthCallback,
    ) {
        // The main executor delivers the prompt's callbacks on the main thread.
        val executor: Executor = ContextCompat.getMainExecutor(requireContext())

        // The negative button text is required here because the prompt does not allow a
        // device-credential fallback. Turning confirmation off lets passive biometrics such as
        // face succeed without an extra tap.
        val promptInfo =
            BiometricPrompt.PromptInfo
                .Builder()
                .setTitle(getString(R.string.bio_popup_title))
                .setDescription(getString(R.string.fingerprint_menu_sign_in_popup_description))
                .setNegativeButtonText(getString(R.string.bio_popup_cancel))
                .setConfirmationRequired(false)
                .build()

        // Wrapping the cipher in a CryptoObject means the callback receives a cipher that only
        // works after the user has authenticated.
        BiometricPrompt(this, executor, callback).authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    /**
     * Handles a successful sign-in.
     *
     * Without a saved state handle the arguments are returned as an OK result,
     * otherwise the LOGIN_SUCCESSFUL flag is set on it.
     */
    override fun showError() {
        // No previous back stack entry means this is the first destination, so the result goes
        // back to the activity as RESULT_OK, carrying this fragment's arguments as extras, and the
        // screen closes to hand it on.
        if (savedStateHandle.isNull()) {
            val intent =
                Intent().apply {
                    // Extras are copied only when the fragment has arguments; otherwise the intent
                    // carries no extras.
                    arguments?.let { this.putExtras(it) }
                }
            setResultWithIntent(Activity.RESULT_OK, intent)
            closeScreen()
        } else {
            // The previous entry reads this flag once this fragment goes back to it.
            savedStateHandle?.set("LOGIN_SUCCESSFUL", true)
            findNavController().popBackStack()
        }
    }

    /**
     * Returns null when the fragment is detached or the launching intent has no data URI.
     */
    override fun getUri(): Uri? = activity?.intent?.data

    /**
     * This may be null when no email was passed in the navigation arguments.
     */
    override fun getEmail(): String? = args.email

    @Composable
    override fun Content(state: SignInState) {
        LMTheme {
            // The back action goes to the presenter instead of popping navigation directly, so the
            // presenter decides how the screen ends.
            BaseScaffold(
                title = stringResource(R.string.com_post_login_text),
                onBackClick = { presenter.finishScreen() },
                backgroundColor = ColorPalettes.neutralPalette().background(),
                toolbarColor = ColorPalettes.neutralPalette().background(),
            ) { paddingValues ->
                Box(
                    modifier =
                        Modifier
                            .padding(paddingValues)
                            .fillMaxSize()
                            .semantics {
                                // Marks the box as one container so accessibility services keep
                                // its children together when moving through the screen.
                                isContainer = true
                            },
                ) {
                    // The button is enabled only when the password is not blank and either there
                    // is no login error or a notification is showing. For example, with no login
                    // error and the password "abc", it is enabled. With a login error, no
                    // notification and the password "abc", it is disabled. With a blank password
                    // of "   ", it is disabled whatever the error state.
                    SignInScreen(
                        notification = state.notification,
                        login = state.login,
                        password = state.password,
                        loginError = state.loginError,
                        passwordError = state.passwordError,
                        loginButtonStatus =
                            (state.loginError.isNull() || state.notification.isNotNull()) &&
                                state.password.isNotBlank(),
                        socialConnectors = state.socialConnectors,
                        onLoginChange = { email -> presenter.onLoginChange(email) },
                        onPasswordChange = { password -> presenter.onPasswordChange(password) },
                        onForgotPasswordClick = { presenter.openForgotPassword() },
                        onCreateAccountClick = { presenter.openCreateAccount() },
                        onSignInClick = { presenter.signIn() },
                        onEmailNotificationClick = { presenter.notificationActionClicked() },
                        onSocialLoginClick = {
                            presenter.onSocialLoginClick(it)
                        },
                    )

                    if (state.apiState == Result.Success) {
                        // Draws the neutral background at 70 percent opacity over the form, with a
                        // centred spinner, whenever apiState equals Result.Success.
                        Box(
                            modifier =
                                Modifier
                                    .padding(paddingValues)
                                    .fillMaxSize()
                                    .background(ColorPalettes.neutralPalette().background().copy(alpha = 0.7f)),
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(R.color.progress_indicator),
                            )
                        }
                    }
                }
            }
        }
    }

    companion object
}
