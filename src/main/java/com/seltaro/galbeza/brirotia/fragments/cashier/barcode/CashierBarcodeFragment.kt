/*
 * Shows a CODE_128 barcode image for a value, along with a date, a price text, counters and item
 * counts, and passes button taps to the presenter. The presenter drives what is shown through the
 * CashierBarcodeView callbacks. The fragment only sets view text and visibility, and reports user
 * actions back to the presenter. The two dialogs each take a positiveClick lambda, which runs only
 * when the user presses the positive button.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.barcode

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import com.seltaro.galbeza.tech.core.extensions.formatDate
import com.seltaro.galbeza.tech.core.extensions.formatTime
import com.seltaro.galbeza.tech.core.extensions.screenWidth
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.model.helper.BarcodeBitmapHelper
import androidx.core.content.ContextCompat
import app.databinding.DetailScreenBinding2
import java.util.Date
import resources.R
import ui.touch.DelayedClickListener

class CashierBarcodeFragment : Hilt_CashierBarcodeFragment<CashierBarcodeFragmentPresenter, DetailScreenBinding2>(),
    CashierBarcodeView {

    private val args: CashierBarcodeFragmentArgs by navArgs()

    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean
    ): DetailScreenBinding2 {
        // Inflates from the fragment's own layoutInflater with no parent view.
        return DetailScreenBinding2.inflate(layoutInflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScreenBrightness()
        with(binding.secondaryButton) {
            // isUserAllowed is read only once, when the view is created, so a later change does
            // not show or hide the button.
            visibility = if (presenter.isUserAllowed) View.VISIBLE else View.GONE
            setOnClickListener { onAutoscanClick(it) }
        }
        binding.primaryButton.setOnClickListener { onLoyaltyCardClick(it) }
        binding.actionButton.setOnClickListener { onCancelClick(it) }
        binding.iconImage.setOnClickListener { onPayClick(it) }
        // The same view carries the tap listener above and this touch listener. The touch listener
        // sends delayed presses to presenter.onBasketLongClick.
        binding.iconImage.setOnTouchListener(object : DelayedClickListener() {
            override fun onDelayedClick(v: View) = presenter.onBasketLongClick()
        })
    }

    /**
     * Always returns true, so back presses are reported as handled by this fragment.
     */
    override fun isBackHandled(): Boolean {
        return true
    }

    override fun hideProgress() {
        // footerLayout acts as the progress area: hideProgress hides it and showProgress shows it.
        setGone(binding.footerLayout)
    }

    override fun showProgress() {
        binding.footerLayout.setVisible()
    }

    override fun showErrorRes(messageRes: Int) {
        with(binding.labelText) {
            text = getString(messageRes) }
    }

    override fun showMessageRes(messageRes: Int) {
        with(binding.subtitleText) {
            text = getString(messageRes) }
    }

    override fun showMessage(cartId: String) {
        with(binding.titleText) {
            text = cartId
        }
    }

    override fun showConfirmation(cartId: String, positiveClick: () -> Unit) {
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.cashier_cart_id_title)
                .setMessage(cartId)
                .setPositiveButton(R.string.cashier_cart_id_confirm) { dialog, which -> positiveClick.invoke() }
                .show()
        }
    }

    override fun showCounter(countRes: Int) {
        with(binding.hintText) {
            text = getString(countRes) }
    }

    override fun showRedirect(textRes: Int) {
        with(binding.actionButton) {
            text = getString(textRes) }
    }

    override fun clearInput() {
        // headerLayout is shown here and hidden by navigateBack.
        binding.headerLayout.setVisible()
    }

    override fun navigateBack() {
        with(binding.titleText) {
            setGone(binding.headerLayout)
        }
    }

    override fun showDate(transactionDate: Date) {
        with(binding.dateText) {
            // Date and time are each formatted with argument 3, then inserted into the
            // cashier_transaction_date string.
            text = getString(
                R.string.cashier_transaction_date,
                transactionDate.formatDate(3),
                transactionDate.formatTime(3)
            )
        }
    }

    override fun showCode(totalPrice: String) {
        with(binding.statusText) {
            text = totalPrice
        }
    }

    override fun showTitle(value: String) {
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.cashier_barcode_color)
        // The barcode is as wide as the screen, or 0 when screenWidth returns null. It is 80dp
        // tall, converted to pixels, on the cashier_barcode_color background.
        val barcodeBitmap = BarcodeBitmapHelper.encodeBitmap(
            value,
            BarcodeFormat.CODE_128,
            requireContext().screenWidth() ?: 0,
            dpToPx(80),
            backgroundColor
        )
        // When encoding gives no bitmap, captionText and bannerImage keep their earlier visibility
        // and the presenter is told through onTicketError.
        if (barcodeBitmap != null) {
            binding.captionText.setVisible()
            binding.bannerImage.setVisible()
            binding.bannerImage.setImageBitmap(barcodeBitmap)
            binding.captionText.text = value
        }else{
            presenter.onTicketError()
        }
    }

    override fun showScanArea(
        titleRes: Int,
        messageRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int,
        positiveClick: () -> Unit
    ) {
        // If the fragment has no context, no dialog appears and positiveClick never runs.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setNegativeButton(negativeTextRes) { dialog, which -> ignoreDialogClick(dialog, which) }
                .setPositiveButton(positiveTextRes) { dialog, which ->
                    invokePositiveAction(
                        positiveClick,
                        dialog,
                        which
                    )
                }
                .show()
        }
    }


    override fun setSelectedItem(quantity: Int) {
        // quantity both picks the plural form and fills the number; in English, 1 takes the "one"
        // form and 5 the "other" form.
        binding.noteText.text = resources.getQuantityString(R.plurals.cashier_items_count, quantity, quantity)
    }

    /**
     * Each click handler ignores its view argument and forwards to a single presenter call.
     */
    private fun onAutoscanClick(view: View) = presenter.onLoyaltyClick()

    private fun onLoyaltyCardClick(view: View) = presenter.onFinishClick()

    private fun onCancelClick(view: View) = presenter.loadTicket()

    private fun onPayClick(view: View) = presenter.onSummaryClick()

    /**
     * Takes no action on its own. AlertDialog closes itself after a button press.
     */
    private fun ignoreDialogClick(dialog: DialogInterface?, which: Int) {
        // The negative button only dismisses the dialog.
    }

    /**
     * The dialog and which arguments are not read; only positiveClick is invoked.
     */
    private fun invokePositiveAction(
        positiveClick: () -> Unit,
        dialog: DialogInterface?,
        which: Int
    ) {
        positiveClick.invoke()
    }

}
