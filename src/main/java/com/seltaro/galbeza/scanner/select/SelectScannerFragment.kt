package com.seltaro.galbeza.scanner.select

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.base.ui.ToolbarHost
import app.scanner.inject.ChoicePresenter
import app.scanner.inject.ChoiceView
import clicks.ViewClickFlows
import com.seltaro.galbeza.scanner.StringRes
import app.binding2.CardGridBinding
import visibility.hide
import visibility.show

class SelectScannerFragment : Hilt_SelectScannerFragment<ChoicePresenter, CardGridBinding>(),
    ChoiceView {

    override fun showNfcUnavailable() {
        binding.cardLeft.hide()
    }

    /**
     * Hides the host toolbar on every resume because this screen has its own. Nothing happens if
     * the host isn't a ToolbarHost.
     */
    override fun onResume() {
        super.onResume()
        (hostActivity as? ToolbarHost)?.showToolbar(false)
    }

    override fun onStart() {
        super.onStart()

        // Clicks are bound again on every start, once the view exists.
        presenter.bindNfcClicks(ViewClickFlows.clicks(binding.cardRight))
        presenter.bindCameraClicks(ViewClickFlows.clicks(binding.cardLeft))
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(StringRes.selectScannerTitle)
        binding.toolbar.setNavigationOnClickListener {
            // Does nothing once the fragment is detached and activity is null.
            activity?.onBackPressed()
        }

    }

    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean
    ) = CardGridBinding.inflate(layoutInflater)

    override fun showNfcAvailable() {
        binding.cardLeft.show()
    }
}
