/*
 * Screen that offers two scanner choices as cards and forwards taps to a ChoicePresenter. The
 * right card's click stream goes to the NFC handler and the left card's to the camera handler. The
 * presenter in turn calls showNfcAvailable or showNfcUnavailable to show or hide the right card.
 */
package com.seltaro.galbeza.scanner.select

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.base.ui.ToolbarHost
import app.scanner.inject.ChoicePresenter
import app.scanner.inject.ChoiceView
import com.jakewharton.rxbinding2.view.RxView
import com.seltaro.galbeza.scanner.StringRes
import app.binding2.CardGridBinding
import ui.view.hide
import ui.view.show

class SelectScannerFragment : Hilt_SelectScannerFragment<ChoicePresenter, CardGridBinding>(),
    ChoiceView {

    override fun showNfcUnavailable() {
        safeBinding.cardRight.hide()
    }

    override fun onResume() {
        // The host's toolbar is hidden while this screen is resumed, because the layout has its
        // own toolbar, which is set up in onViewCreated.
        super.onResume()
        (activityHost as? ToolbarHost)?.setToolbarVisible(false)
    }

    override fun onStart() {
        super.onStart()

        // The click streams are handed to the presenter again on every onStart.
        presenter.bindNfcClicks(RxView.clicks(safeBinding.cardRight))
        presenter.bindCameraClicks(RxView.clicks(safeBinding.cardLeft))
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        safeBinding.toolbar.title = getString(StringRes.selectScannerTitle)
        safeBinding.toolbar.setNavigationOnClickListener {
            // The toolbar's navigation button acts like the system back action of the hosting
            // activity.
            activity?.onBackPressed()
        }

    }

    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean
    ) = CardGridBinding.inflate(layoutInflater)

    override fun showNfcAvailable() {
        safeBinding.cardRight.show()
    }
}
