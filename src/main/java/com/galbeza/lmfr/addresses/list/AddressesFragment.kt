/*
 * Renders the addresses screen with Compose and routes its callbacks to the presenter, or to
 * create and update forms launched for a result. In picker mode, selecting an address posts its id
 * under the result key the hosting activity listens on. A successful form result sets resultOk,
 * after which pressing back in picker mode posts an empty bundle, so the activity reports
 * cancelled and finishes.
 */
package com.galbeza.lmfr.addresses.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.galbeza.lmfr.addresses.list.ui.screens.AddressesGraph
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants.Ids
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressesFragment :
    Hilt_AddressesFragment<AddressesState, AddressesPresenter>(), AddressesListView {

  private val navArgs by navArgs<AddressesFragmentArgs>()
  /**
   * Set only by the launcher callback; true when the last launched form returned RESULT_OK.
   */
  var resultOk = false
  val shouldRetain: Boolean = true
  lateinit var addressLauncher: ActivityResultLauncher<Intent>

  override val displayMode: DisplayMode
    get() = navArgs.displayMode

  @Composable
  override fun Content(state: AddressesState) {
    AddressesGraph(
        state = state,
        onRetryClicked = {
          presenter.downloadAddresses()
        },
        onCreateAddressClicked = { presenter.onCreateAddressClicked(it) },
        onUpdateAddressClicked = { presenter.onAddressSelected(it.id) },
        onSelectAddressClicked = {
          if (displayMode == DisplayMode.Picker) {
            val result = Bundle().apply {
              putString("result_address_id", it)
            }
            setFragmentResult("result_address_id", result)
          }
        },
        onBackClicked = { activity?.onBackPressed() }
    )
  }

  override fun selectAddress(addressId: String) {
    addressLauncher.launch(Ids.UpdateAddress.buildIntent(requireContext(), arrayOf(addressId)))
  }

  override fun navigateToAddressCreation() {
    addressLauncher.launch(Ids.CreateAddress.buildIntent(requireContext()))
  }

  override fun isBackHandled(): Boolean {
    // Returning true stops the default back handling.
    if (displayMode == DisplayMode.Picker && resultOk) {
      val result = Bundle()
      setFragmentResult("result_address_id", result)
      return true
    }
    return super.isBackHandled()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registered in onAttach so the launcher exists before any launch call, since registration
    // must happen before the fragment is created.
    addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      resultOk = it.resultCode == Activity.RESULT_OK
    }
  }

  companion object
}
