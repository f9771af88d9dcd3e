/*
 * Screen for choosing how to pay: a tap on the content area starts the by-phone flow through the
 * presenter, and a tap on the footer picks cashier payment. The presenter calls back through the
 * view methods to show alerts, toggle the location tip, or launch outside screens. Two
 * activity-result launchers return those screens' outcomes to the presenter. Granted permissions
 * or a resolved settings request retry the by-phone flow, and a refusal shows a location-required
 * warning. Values stored on the current back-stack entry are forwarded to the presenter while the
 * view exists.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.seltaro.galbeza.brirotia.fragments.payment.select.model.SelectPaymentResult
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi
import com.seltaro.galbeza.tech.core.views.models.AlertUi
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileHeaderBinding
import resources.Strings
import resources.ViewIds

@AndroidEntryPoint
class SelectPaymentFragment :
    Hilt_SelectPaymentFragment<SelectPaymentFragmentPresenter, ProfileHeaderBinding>(),
    SelectPaymentView {

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. Both the tutorial and the user-information screens launch through it, so both
     * outcomes go through onLocationSettingsResult.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLocationSettingsResult(it)
        }

    /**
     * Runs the system dialog carried by a ResolvableApiException, and its result decides whether
     * the by-phone flow is retried.
     */
    private val resolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onResolutionResult(it)
        }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean) =
        ProfileHeaderBinding.inflate(layoutInflater)

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onContinueClick(view: View) {
        presenter.onByPhoneClick()
    }

    private fun onCancelClick(view: View) {
        presenter.selectCashierPayment()
    }

    /**
     * A cancelled or failed return closes the screen unless the presenter's keepOnStack is true,
     * in which case the user simply stays here.
     */
    private fun onLocationSettingsResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> presenter.navigateToNextStep()
            else -> when (presenter.keepOnStack) {
                false -> closeScreen()
                true -> Unit
            }
        }
    }

    /**
     * RESULT_OK calls onByPhoneClick again, the same entry point the content tap uses. Any other
     * code, cancel included, leaves the user on this screen with a warning.
     */
    private fun onResolutionResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> presenter.onByPhoneClick()
            else -> presenter.showAlert(
                AlertUi(AlertTypeUi.Warning, getString(Strings.locationRequiredWarning))
            )
        }
    }

    override fun setGeolocationTipVisible(visible: Boolean) {
        binding.captionText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showAlertInfo(
        type: AlertTypeUi,
        @StringRes title: Int,
        @StringRes subTitle: Int?,
        @StringRes actionTitle: Int?,
    ) {
        // The alert view is made visible before its content is set. A null subtitle or action id
        // stays null and is not resolved as a string.
        binding.alertView.apply {
            setVisible()
            setAlert(
                AlertUi(
                    type,
                    getString(title),
                    subTitle?.let { getString(it) },
                    actionTitle?.let { getString(it) }
                )
            )
        }
    }

    override fun handlePermissionsResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        super.handlePermissionsResult(permissions)
        // all is true on an empty map, so a result with no entries also counts as granted and
        // retries the flow. A single denied permission is enough for the warning.
        when (permissions.values.all { it }) {
            true -> presenter.onByPhoneClick()
            else -> presenter.showAlert(
                AlertUi(AlertTypeUi.Warning, getString(Strings.locationRequiredWarning))
            )
        }
    }

    /**
     * Both this route and showIncompleteProfile reuse locationSettingsLauncher, so returning from
     * either with RESULT_OK moves the presenter to its next step.
     */
    override fun openLocationSettings() {
        ActivitiesConstant.Brirotia
            .launchBriroTiaTutorialActivity(locationSettingsLauncher, requireContext())
    }

    override fun showIncompleteProfile() {
        ActivitiesConstant.Brirotia
            .launchBriroTiaUserInformationActivity(locationSettingsLauncher, requireContext())
    }

    /**
     * The exception's pending intent is wrapped in an IntentSenderRequest, the input
     * StartIntentSenderForResult takes.
     */
    override fun launchResolution(rae: ResolvableApiException) {
        resolutionLauncher.launch(
            IntentSenderRequest.Builder(rae.resolution).build()
        )
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        // After the base behaviour, the progress indicator inside progressView, if it is found, is
        // set back to full opacity.
        progressView.findViewById<View>(ViewIds.progressIndicator)?.alpha = 1f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar navigation mirrors the system back press. The observer below uses
        // viewLifecycleOwner, so it is removed when the view is destroyed and registered again
        // when the view is recreated. SavedStateHandle LiveData hands the last stored value to
        // each new observer.
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        binding.contentLayout.setOnClickListener { onContinueClick(it) }
        binding.footerLayout.setOnClickListener { onCancelClick(it) }
        // Payment result stored in this entry's saved state
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<SelectPaymentResult>("SELECT_PAYMENT_RESULT_EXTRA")
            ?.observe(viewLifecycleOwner) { presenter.onPaymentResult(it!!) }
    }
}
