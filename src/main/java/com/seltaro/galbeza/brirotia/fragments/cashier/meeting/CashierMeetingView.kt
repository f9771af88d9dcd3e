/*
 * Lets CashierMeetingPresenter read the screen's optional alert and display one, with subtitle and
 * description defaulting to null when omitted.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.meeting

import app.base.ui.FragmentBase
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi
import com.seltaro.galbeza.tech.core.views.models.AlertUi

interface CashierMeetingView : FragmentBase {
    val alertUi: AlertUi?
    fun showAlertInfo(
        type: AlertTypeUi,
        title: String?,
        subtitle: String? = null,
        description: String? = null,
    )
}
