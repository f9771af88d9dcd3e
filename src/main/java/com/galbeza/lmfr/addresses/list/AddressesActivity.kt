/*
 * Hosts the addresses navigation graph and turns the fragment's address result into the activity
 * result. onCreate registers the listener for the result key, then finds the nav host, keeps its
 * controller and sets the graph with the display mode taken from the launching intent. When a
 * result arrives, the activity sets OK with the id, or cancelled when there is none, and then
 * finishes.
 */
package com.galbeza.lmfr.addresses.list

import addressesresources.NavGraphIds
import addressesresources.NavHostIds
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import dagger.hilt.android.AndroidEntryPoint
import databinding.AddressesBinding

@AndroidEntryPoint
class AddressesActivity :
    Hilt_AddressesActivity<AddressesListPresenter, AddressesBinding>(), AddressesView {

  override lateinit var navController: NavController

  /**
   * Read from the intent on each access; valueOf throws if the extra holds a name with no matching
   * constant.
   */
  val displayMode: DisplayMode
    get() = DisplayMode.valueOf(intent.getStringExtra("KEY_DISPLAY_MODE") ?: "Default")

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    supportFragmentManager.setFragmentResultListener(
        "result_address_id", this) { requestKey: String, bundle: Bundle ->
      onAddressResult(requestKey, bundle)
    }

    val navHostFragment =
        supportFragmentManager.findFragmentById(NavHostIds.nav_host) as NavHostFragment
    navController = navHostFragment.navController
    navHostFragment.navController.setGraph(
        NavGraphIds.addresses, AddressesFragmentArgs(displayMode = displayMode).toBundle())
  }

  private fun onAddressResult(requestKey: String, bundle: Bundle) {
    val addressId: String? = bundle.getString("result_address_id")
    if (addressId.isNotNull()) {
      setResult(Activity.RESULT_OK, Intent().apply {
        putExtra("result_address_id", addressId)
      })
    } else {
      setResult(Activity.RESULT_CANCELED)
    }
    finishAfterTransition()
  }

  override fun createBinding(): AddressesBinding {
    return AddressesBinding.inflate(layoutInflater)
  }

  companion object
}
