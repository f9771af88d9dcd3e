/*
 * Shows the cashier meeting screen from an alert toolbar layout, taking its optional alert from
 * navigation arguments and exposing it to CashierMeetingPresenter through alertUi. The presenter
 * reads that property in its onViewCreated and calls showAlertInfo back. The action button asks
 * the presenter to navigate to the barcode screen, and the toolbar's navigation icon triggers the
 * activity's back handling.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.meeting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.AlertToolbarBinding
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi
import com.seltaro.galbeza.tech.core.views.models.AlertUi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashierMeetingFragment : Hilt_CashierMeetingFragment<CashierMeetingPresenter, AlertToolbarBinding>(), CashierMeetingView {

    private val args: CashierMeetingFragmentArgs by navArgs()

    /**
     * Inflates without a parent, so container and attachParent are ignored.
     */
    override fun createBinding(container: ViewGroup?, attachParent: Boolean) =
        AlertToolbarBinding.inflate(layoutInflater)

    override val alertUi: AlertUi?
        get() = args.alertUi

    override fun showAlertInfo(
        type: AlertTypeUi,
        title: String?,
        subtitle: String?,
        description: String?,
    ) {
        binding.alertView.run {
            setVisible()
            setAlert(AlertUi(type, title, subtitle, description))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener {
            presenter.navigateToCashierBarcode()
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

    }
}
