/*
 * Shows a connection error screen during onboarding and returns the user's choice to the previous
 * back-stack entry. onViewCreated takes that entry's SavedStateHandle and resets
 * request_error_choice to null. Each button then writes a Choice under that key, shows the loader
 * and pops the stack. The hasLoyalty navigation argument picks the body text and enables or
 * disables the ShowLoyalty button. Back presses are consumed, so the screen is left through a
 * button.
 */
package com.seltaro.galbeza.onboarding.fragments.error

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaInfoScreen
import com.garleno.designsystem.cma.extensions.htmlToAnnotatedString
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import res.R

@AndroidEntryPoint
class ConnectionErrorFragment :
    Hilt_ConnectionErrorFragment<ConnectionErrorModel, ConnectionErrorPresenter>(),
    ConnectionErrorView {
    /**
     * Handle of the entry below this screen. When it is null, choices are not written, but the pop
     * still happens.
     */
    private var savedStateHandle: SavedStateHandle? = null
    /**
     * Read lazily from the navigation arguments; hasLoyalty is required, as
     * ConnectionErrorFragmentArgs.fromBundle enforces.
     */
    private val args: ConnectionErrorFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val previousEntry = findNavController().previousBackStackEntry
        savedStateHandle = previousEntry?.savedStateHandle
        // Clearing first means a choice left from an earlier visit cannot be read as this visit's
        // choice.
        savedStateHandle?.set<Choice>("request_error_choice", null)
    }

    /**
     * Returning true swallows the back press after hiding progress.
     */
    override fun isBackHandled(): Boolean {
        hideProgress()
        return true
    }

    private fun hasLoyalty(): Boolean = args.hasLoyalty

    @Composable
    override fun Content(state: ConnectionErrorModel) {
        // The body text and the skip button's enabled state both follow hasLoyalty. With
        // hasLoyalty false, only the outline button, which sends Choice.Reload, can be used.
        CmaInfoScreen(
            title = stringResource(R.string.onboarding_connection_error_title),
            body = stringResource(
                if (hasLoyalty()) {
                    R.string.onboarding_connection_error_description_with_loyalty
                } else {
                    R.string.onboarding_connection_error_description_without_loyalty
                }
            ).htmlToAnnotatedString(),
            imageRes = R.drawable.ic_invalid_selection,
            buttons = {
                MozaicButton(
                    modifier = Modifier.fillMaxWidth(),
                    isEnabled = hasLoyalty(),
                    text = stringResource(R.string.onboarding_connection_error_cta_skip),
                    onClick = {
                        savedStateHandle?.set("request_error_choice", Choice.ShowLoyalty)
                        showLoader()
                        // Back to the loader, which reads the choice.
                        findNavController().popBackStack()
                    }
                )
                MozaicOutlineButton(
                    modifier = Modifier.padding(top = SpacingScale.dp8).fillMaxWidth(),
                    text = stringResource(R.string.onboarding_connection_error_cta_restart),
                    onClick = {
                        savedStateHandle?.set("request_error_choice", Choice.Reload)
                        showLoader()
                        // Back to the loader, which reads the choice.
                        findNavController().popBackStack()
                    }
                )
            }
        )
    }

    companion object
}
