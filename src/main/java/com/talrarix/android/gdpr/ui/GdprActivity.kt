/*
 * Activity that hosts the consent screens in a navigation fragment. Back presses pop fragments
 * until one entry is left; after that they go to the presenter, which either warns or closes.
 */
package com.talrarix.android.gdpr.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding5.FragmentContainerBinding
import com.seltaro.galbeza.tech.core.extensions.showToastFromActivity
import consent.ConsentConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GdprActivity : Hilt_GdprActivity<GdprActivityPresenter, FragmentContainerBinding>() {

  override lateinit var navController: NavController
    private set

  override fun showErrorMessage(messageRes: Int) {
    showToastFromActivity(messageRes)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast throws if the fragment with this id is missing or is not a NavHostFragment.
    val navHostFragment = supportFragmentManager
        .findFragmentById(ConsentConstants.navHostId) as NavHostFragment
    navController = navHostFragment.navController
  }

  /**
   * Each call inflates a new binding.
   */
  override fun createBinding(): FragmentContainerBinding =
    FragmentContainerBinding.inflate(layoutInflater)

  override fun onBackPressed() {
    // With more than one back-stack entry, the default handling pops one. Otherwise closing is
    // handed to the presenter.
    if (supportFragmentManager.backStackEntryCount > 1) {
      super.onBackPressed()
    } else {
      presenter.handleClose()
    }
  }

}
