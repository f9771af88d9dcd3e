/*
 * Shows a sign-up screen in Jetpack Compose and passes each user action (sign in, email sign-up,
 * social provider, back) to the presenter, which decides what happens next. The presenter gets
 * rendering data through `SignUpState`. It also reads the deep-link URI and the checkout flag from
 * this view. When the account is created, the fragment hands its own arguments back as the
 * activity result and closes.
 */
package com.seltaro.galbeza.user.fragments.register

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.semantics
import androidx.navigation.fragment.navArgs
import resources.StringRes
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpFragment :
    Hilt_SignUpFragment<SignUpState, SignUpFragmentPresenter>(),
    SignUpView {

    /**
     * Navigation arguments are resolved lazily on first access, so they must not be read before
     * the fragment has its arguments.
     */
    val args: SignUpFragmentArgs by navArgs()

    /**
     * Read afresh on each access; it is null while the fragment is detached or when the launching
     * intent carries no data.
     */
    override val deepLinkUri: Uri? get() = activity?.intent?.data

    override fun onAccountCreated() {
        val resultIntent = Intent().apply {
            // Copies the fragment's arguments bundle into the result extras; if there are no
            // arguments, the intent has no extras.
            arguments?.let { putExtras(it) }
        }
        // The result is set before the screen closes, so the caller gets RESULT_OK.
        setResultWithIntent(Activity.RESULT_OK, resultIntent)

        closeScreen()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, after the superclass call.
        hideKeyboard()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Content(state: SignUpState) {

        LMTheme {
            BaseScaffold(
                title = stringResource(StringRes.signUpTitle),
                backgroundColor = ColorPalettes.neutralPalette().background(),
                titleTestTag = CustomerMobileSDK.automation().signUp.title,
                onBackClick = { presenter.goBack() }
            ) {
                Box(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize()
                        .semantics {
                            // Lets UI automation find the nested test tags as resource ids
                            // throughout this subtree.
                            testTagsAsResourceId = true
                        }
                ) {
                    SignUpScreen(
                        socialConnectors = state.socialConnectors,
                        signIn = { presenter.onSignInClicked() },
                        signUp = { presenter.onCreateAccountWithEmailClicked() },
                        socialConnectorClick = { provider ->
                            presenter.onSocialConnectorClicked(provider)
                        }
                    )
                }
            }
        }
    }

    /**
     * Derived from the `fromCheckout` navigation argument each time it is read.
     */
    override val isFromCheckout get() = args.fromCheckout
}
