/*
 * Presents the cashier meeting screen for the GO_TO_CASHIER analytics page, showing the view's
 * alert and navigating onward to the barcode screen.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.meeting

import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection

class CashierMeetingPresenter(v: CashierMeetingView) : BasePresenter<CashierMeetingView>(v) {

    override val analyticsPage = BrirotiaPage.GO_TO_CASHIER

    override fun onViewCreated() {
        super.onViewCreated()

        // Only type and title are passed, so subtitle and description default to null.
        view?.alertUi?.let {

            view?.showAlertInfo(
                type = it.type,
                title = it.title,
            )
        }
    }

    fun navigateToCashierBarcode() {
        // The forced flag is derived from the view's alert through isNotNull.
        view?.navController?.navigateToDirection(
            CashierMeetingDirections.actionToCashierBarcode(view?.alertUi.isNotNull()),
        )
    }
}
