/*
 * Lists the screen operations that PaymentEligibilityFragmentPresenter, built in the module with
 * this view, can call to show amounts, groups, wallet cards and errors.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.eligibility

import app.base.ui.FragmentBase
import com.seltaro.galbeza.brirotia.model.BrirotiaEligibilityGroup
import com.seltaro.galbeza.brirotia.model.BrirotiaWalletItem

interface PaymentEligibilityView : FragmentBase {
    fun showTotalAmount(totalAmount: Double)
    fun showEligibilityGroup(group: BrirotiaEligibilityGroup)
    fun showWalletItems(group: BrirotiaEligibilityGroup, items: List<BrirotiaWalletItem>)
    /**
     * A null group is accepted, and the implementation decides what it means.
     */
    fun setGroupEnabled(group: BrirotiaEligibilityGroup?, isEnabled: Boolean)
    /**
     * Title, message and action are Int ids. onAction defaults to null when no callback is given.
     */
    fun showError(title: Int, message: Int, action: Int, onAction: (() -> Unit)? = null)
}
