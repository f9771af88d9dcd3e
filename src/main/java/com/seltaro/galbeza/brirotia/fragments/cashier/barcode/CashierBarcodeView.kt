/*
 * Declares what CashierBarcodeFragmentPresenter, which receives it through CashierBarcodeModule,
 * may ask the barcode screen to display or do, from code and counter output to messages and
 * navigation.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.barcode

import androidx.annotation.StringRes
import app.base.ui.FragmentBase
import java.util.Date

interface CashierBarcodeView : FragmentBase {
    fun showTitle(title: String)
    fun showCounter(count: Int)
    fun showCode(code: String)
    fun showDate(date: Date)
    fun clearInput()
    /**
     * Passes both the scan area size and the surrounding surface size, plus a callback to run on
     * click.
     */
    fun showScanArea(scanAreaWidth: Int, scanAreaHeight: Int, surfaceWidth: Int, surfaceHeight: Int, onClick: () -> Unit)
    override fun hideProgress()
    override fun showProgress()
    fun showConfirmation(title: String, onMove: () -> Unit)
    fun showMessage(messageId: String)
    fun showMessageRes(@StringRes stringResId: Int)
    fun showErrorRes(@StringRes stringResId: Int)
    fun showRedirect(@StringRes stringResId: Int)
    fun setSelectedItem(@StringRes stringResId: Int)
    fun navigateBack()
}
