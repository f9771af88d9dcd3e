/*
 * Shows the customer's account details and address in a Compose screen and sends each button to a
 * form, an address picker or the presenter. Address forms and the picker report back through the
 * two launchers, and each result leads the presenter to reload the payment status. Next finishes
 * with RESULT_OK and the incoming intent, while Close and system back finish with RESULT_CANCELED.
 */
package com.seltaro.galbeza.brirotia.activities.user_info

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.galbeza.lmfr.addresses.list.DisplayMode
import com.galbeza.lmfr.addresses.list.launchAddresses
import com.seltaro.galbeza.dynamic_form.DynamicFormActivity
import com.seltaro.galbeza.brirotia.activities.user_info.ui.screens.BrirotiaUserInfoGraph
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants
import com.seltaro.galbeza.tech_compose.mvp.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BriroTiaUserInformationActivity :
    Hilt_BriroTiaUserInformationActivity<BriroTiaUserInformationState, BriroTiaUserInformationPresenter>(),
    BriroTiaUserInformationView {

    // Passes the address chosen in the picker back to the presenter.
    private val addressPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            presenter.setResultAddressId(result.data?.getStringExtra("result_address_id"))
        }

    // Reloads the payment status once a dynamic form has been closed.
    private val dynamicFormLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            presenter.getPaymentStatus()
        }

    private fun launchCreateAddressForm() {
        DynamicFormConstants.Ids.CreateAddress.launch(
            launcher = dynamicFormLauncher,
            context = this
        )
    }

    /**
     * The address id is passed as the only path segment of the UpdateAddress form.
     */
    private fun launchUpdateAddressForm(addressId: String) {
        DynamicFormConstants.Ids.UpdateAddress.launch(
            launcher = dynamicFormLauncher,
            context = this,
            paths = arrayOf(addressId)
        )
    }

    private fun launchAddressPicker() {
        addressPickerLauncher.launchAddresses(
            context = this,
            mode = DisplayMode.Picker
        )
    }

    /**
     * This form is started without dynamicFormLauncher, so closing it does not reload the payment
     * status.
     */
    private fun launchUpdateCustomerForm() {
        DynamicFormActivity.startFromUrl(
            context = this,
            url = "customer/api/v1/dynamic-forms/update-customer-light"
        )
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The result must be set before super finishes the activity, or the caller does not
        // receive it.
        setResult(RESULT_CANCELED, intent)
        super.onBackPressed()
    }

    @Composable
    override fun Content(state: BriroTiaUserInformationState) {
        // Close reuses onBackPressed, so it reports the same RESULT_CANCELED as system back, and
        // Retry calls the presenter directly.
        BrirotiaUserInfoGraph(
            state = state,
            onUpdateUserClicked = ::launchUpdateCustomerForm,
            onUpdateAddressClicked = ::launchUpdateAddressForm,
            onCreateAddressClicked = ::launchCreateAddressForm,
            onChangeAddressClicked = ::launchAddressPicker,
            onNextClicked = {
                setResult(RESULT_OK, intent)
                finishAfterTransition()
            },
            onCloseClicked = ::onBackPressed,
            onRetryClicked = presenter::getPaymentStatus
        )
    }
}
