/*
 * Help screen whose toolbar navigation icon closes the activity. It shows the itemCard block only
 * when NFC is among the given modes and the itemSummary block only when CAMERA is among them.
 */
package com.seltaro.galbeza.scanner.help

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import app.binding2.CoordinatorScreenBinding
import app.scanner.di.ScannerHelpView
import app.scanner.di.ScannerHelpViewModel
import ui.view.setVisible

class ScannerHelpActivity :
  Hilt_ScannerHelpActivity<ScannerHelpViewModel, CoordinatorScreenBinding>(), ScannerHelpView {

  override fun createBinding(): CoordinatorScreenBinding =
    CoordinatorScreenBinding.inflate(layoutInflater)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding?.toolbar?.setNavigationOnClickListener(this::onNavigationClick)
  }

  private fun onNavigationClick(view: View) {
    finish()
  }

  override val navController: NavController?
    get() = null

  /**
   * Each block's visibility follows list membership, so an empty list hides both and duplicates
   * change nothing.
   */
  override fun showAvailableModes(modes: List<ScannerMode>) {
    binding?.itemCard?.rootCard?.setVisible(modes.contains(ScannerMode.NFC))
    binding?.itemSummary?.cardRoot?.setVisible(modes.contains(ScannerMode.CAMERA))
  }
}
