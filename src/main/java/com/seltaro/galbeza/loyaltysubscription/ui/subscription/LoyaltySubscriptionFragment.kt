/*
 * Hosts the loyalty subscription screen as a Hilt-injected fragment that reads its launch mode,
 * program id and free flag from navigation arguments and renders state through
 * LoyaltySubscriptionScreen. Every UI callback is forwarded to the presenter. The presenter also
 * receives reload requests when an address comes back, either from a launched activity or from a
 * child fragment result. Closing pops this destination when the back stack holds more than one
 * entry, and otherwise finishes the hosting activity.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import loyaltyresources.LoyaltyDestinations

@AndroidEntryPoint
internal class LoyaltySubscriptionFragment : Hilt_LoyaltySubscriptionFragment<LoyaltySubscriptionState, LoyaltySubscriptionPresenter>(),
    LoyaltySubscriptionView {
  val enabled: Boolean = true

  val navArgs: LoyaltySubscriptionFragmentArgs by navArgs()

  override val launchResolution: LaunchResolution
      get() = navArgs.argumentResolution

  override val subscriptionId: String?
      get() = navArgs.argumentProgramId

  override fun finishView() {
    val navController = findNavController()
    // With a single entry there is nothing to pop back to, so the activity is finished instead.
    // Popping inclusively removes the subscription destination itself.
    if (navController.currentBackStack.value.size > 1) {
        navController.popBackStack(LoyaltyDestinations.loyaltySubscriptionDestination, true)
    } else {
        activityHost.finish()
    }
  }

  override lateinit var activityLauncher: ActivityResultLauncher<Intent>
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registered in onAttach because result launchers must be registered before the fragment is
    // created.
    activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleAddressResult)
  }

  private fun handleAddressResult(result: ActivityResult) {
    // The address id travels as a query parameter of a URI string in the result extra, so a
    // missing extra or parameter yields a null id.
    val uri = result.data?.getStringExtra("dynamic_form_result")?.let { Uri.parse(it) }
    val newAddressId = uri?.getQueryParameter("addressId")
    // A null id is still passed on OK results, so the page reloads without a chosen address.
    if (result.resultCode == Activity.RESULT_OK) {
      presenter.loadPage(newAddressId)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Address choices from child fragments arrive under this key, and the listener is tied to the
    // fragment's own lifecycle.
    childFragmentManager.setFragmentResultListener("result_address_id", this) { _, bundle ->
    presenter.loadPage(bundle.getString("result_address_id"))
    }
  }

  @Composable
  override fun Content(state: LoyaltySubscriptionState)  {
    LoyaltySubscriptionScreen(
        state,
        navArgs.argumentFree,
        onBackClick = { activity?.onBackPressed() },
        onAdvantagesClick = { presenter.showAdvantages(state.program.descriptions) },
        onTermsAndConditionsClicked = { presenter.changeTermsAndConditions(it) },
        onTermsAndConditionsTextClicked = {
            if (it != null) {
                // Clicks that carry no legal target are dropped.
                presenter.openLegals(it)
            }
        },
        onUserCardClicked = { presenter.updateAccount() },
        onChangeAddressClicked = { presenter.selectAnotherAddress() },
        onAddAddressClicked = { presenter.addAddress() },
        onUpdateAddressClicked = { presenter.updateAddress(it) },
        onSubscribeClicked = { presenter.subscribe(it) },
        dismissDialog = { presenter.subscribed() },
        onErrorClicked = { presenter.loadPage(state.address?.id) }
    )
}

  companion object
}
