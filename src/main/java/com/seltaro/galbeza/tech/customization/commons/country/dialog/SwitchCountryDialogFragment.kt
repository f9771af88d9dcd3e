/*
 * Shows a Compose confirmation dialog for switching to the country code in its navigation
 * arguments, and passes the user's choice back through the previous back-stack entry's
 * SavedStateHandle. onCreate captures that handle before any UI is built. Cancel writes null under
 * SWITCH_COUNTRY_ISO_CODE, confirm writes the argument code, and both then dismiss, so an observer
 * of that key sees either the code or null.
 */
package com.seltaro.galbeza.tech.customization.commons.country.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.providers.StyleIds
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.tech.customization.commons.country.ui.SwitchCountryDialog

class SwitchCountryDialogFragment : DialogFragment() {

    private var savedStateHandle: SavedStateHandle? = null
    /**
     * Parsed lazily on first access; a missing or null countryIsoCode2 throws
     * IllegalArgumentException only at that point.
     */
    private val navArgs: SwitchCountryDialogFragmentArgs by navArgs()

    override fun getTheme(): Int = StyleIds.dialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, theme)

        // The handle is taken once from the entry below this dialog (the onboarding loader's, which
        // listens for the answer). If it is null, both callbacks only dismiss and report no result.
        savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
        .apply {
            // remove Dialog default Title
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so a recreated
        // view composes afresh.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContentWithLMTheme {
            SwitchCountryDialog(
                onCancel = {
                    savedStateHandle?.set(SWITCH_COUNTRY_ISO_CODE, null)
                    dismiss()
                },
                onConfirm = {
                    savedStateHandle?.set(SWITCH_COUNTRY_ISO_CODE, navArgs.countryIsoCode2)
                    dismiss()
                },
                countryIsoCode2 = navArgs.countryIsoCode2
            )
        }
    }

    companion object {
        /**
         * Result key that the observer of the previous entry's saved state must read with this
         * exact string.
         */
        const val SWITCH_COUNTRY_ISO_CODE = "SWITCH_COUNTRY_ISO_CODE"
    }
}
