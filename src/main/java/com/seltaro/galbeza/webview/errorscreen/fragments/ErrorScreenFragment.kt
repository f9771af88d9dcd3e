/*
 * Displays the error layout that the presenter picks. When the view is created, the navigation
 * arguments go to the presenter, and the presenter calls back showErrorScreen with an
 * ErrorScreenUI. The close button returns RESULT_OK with the original error data to whoever
 * started the activity and finishes it. The settings button opens the system settings screen.
 */
package com.seltaro.galbeza.webview.errorscreen.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.tech.core.model.WebviewContext
import com.seltaro.galbeza.webview.errorscreen.model.ErrorScreenUI
import dagger.hilt.android.AndroidEntryPoint
import databinding.ErrorScreenFragmentBinding
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf

@AndroidEntryPoint
class ErrorScreenFragment : Hilt_ErrorScreenFragment<ErrorScreenPresenter, ErrorScreenFragmentBinding>(),
    ErrorScreenView {

    /**
     * Parsed lazily from the fragment's arguments through ErrorScreenFragmentArgs.fromBundle, so
     * the first access throws if either key is missing.
     */
    val args: ErrorScreenFragmentArgs by navArgs()

    override fun showErrorScreen(errorScreenUI: ErrorScreenUI) {
        with(binding) {
            // Update infoBlock with error texts and image
            infoBlock.apply {
                // ErrorScreenUI holds resource ids; they become strings here, against the
                // fragment's current resources.
                title = getString(errorScreenUI.title)
                info = getString(errorScreenUI.subtitle)
                message = getString(errorScreenUI.description)
                drawableRes = errorScreenUI.image
            }

            // Configure reload button
            closeButton.setVisibleIf(errorScreenUI.isReloadButtonAvailable)
            // The listener is set whether or not the button is visible.
            closeButton.setOnClickListener {
                activity?.let { act ->
                    val intent = Intent()
                    // The activity reads this same extra key, so the caller gets back the error
                    // data it passed in.
                    intent.putExtra("WEBVIEW_ERROR_DATA_ARGS", args.webviewErrorData)
                    act.setResult(Activity.RESULT_OK, intent)
                    act.finish()
                }
            }

            // Optionally provide a shortcut to device settings
            settingsButton.setVisibleIf(errorScreenUI.isCheckSettingsAvailable)
            settingsButton.setOnClickListener {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null context falls back to OTHER. In the presenter this matches none of the account
        // cases, so non-null data is mapped by its error type.
        presenter.loadErrorScreen(
            args.webviewErrorData,
            args.webviewContext ?: WebviewContext.OTHER
        )
    }

    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean,
    ): ErrorScreenFragmentBinding = ErrorScreenFragmentBinding.inflate(layoutInflater)
}
