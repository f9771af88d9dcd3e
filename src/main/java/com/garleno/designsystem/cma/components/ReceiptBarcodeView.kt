/*
 * A receipt card view that inflates its layout into itself under a theme wrapper. Its string
 * properties copy each value into the matching text view, and some setters also load their label
 * from resources or reveal a hidden part. Set cardAnimated to true before calling setImageAndCode
 * if the card should stay invisible until the barcode arrives and then open with a circular
 * reveal; otherwise the card is simply shown.
 */
package com.garleno.designsystem.cma.components

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Size
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.ReceiptBarcodeBinding
import designsystem.R
import kotlin.math.hypot
import ui.view.show

class ReceiptBarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(
    ContextThemeWrapper(context, R.style.ReceiptBarcodeTheme),
    attrs,
    R.attr.receiptBarcodeViewStyle,
) {

    private val binding = ReceiptBarcodeBinding.inflate(
        LayoutInflater.from(this.context),
        this
    )

    /**
     * Reads the image's current laid-out size, so both dimensions are 0 before layout.
     */
    val barcodeDimens
        get() = Size(binding.barcodeImage.width, binding.barcodeImage.height)

    private var shouldAnimateCard = false
    var cardAnimated: Boolean
        get() = shouldAnimateCard
        set(value) {
            shouldAnimateCard = value
            // INVISIBLE, unlike GONE, keeps the card laid out, so setImageAndCode can take a
            // non-zero centre and radius from its size.
            binding.card.visibility = if (value) View.INVISIBLE else View.VISIBLE
        }

    var articleCount: String = ""
        set(value) {
            field = value
            binding.articleCountText.text = value
        }

    var total: String = ""
        set(value) {
            field = value
            binding.totalText.text = value
        }

    var totalWithoutVat: String = ""
        set(value) {
            field = value
            binding.totalWithoutVatText.text = value
            binding.totalWithoutVatLabel.text = resources.getText(R.string.receipt_total_without_vat_label)
        }

    var vat: String = ""
        set(value) {
            field = value
            binding.vatText.text = value
            binding.vatLabel.text = resources.getText(R.string.receipt_vat_label)
        }

    var discount: String = ""
        set(value) {
            field = value
            binding.discountText.text = value
            // The discount group is only ever shown here and never hidden, so any assignment, even
            // an empty string, makes it visible.
            binding.discountGroup.show()
            binding.discountLabel.text = resources.getText(R.string.receipt_discount_label)
        }

    var storeName: String = ""
        set(value) {
            field = value
            binding.storeNameText.text = value
            // A blank name leaves the text view with whatever visibility it already had.
            if (storeName.isNotBlank()) {
                binding.storeNameText.show()
            }
        }

    var receiptNumber: String = ""
        set(value) {
            field = value
            binding.receiptNumberText.text = value
        }

    var cashierCode: String = ""
        set(value) {
            field = value
            binding.cashierCodeText.text = value
        }

    var paymentList: RecyclerView = binding.paymentList


    fun setImageAndCode(bitmap: Bitmap, barcode: String) {
        binding.barcodeImage.setImageBitmap(bitmap)
        binding.barcodeText.text = barcode
        if (shouldAnimateCard) {
            val cardCenterX = binding.card.width / 2
            val cardCenterY = binding.card.height / 2

            // Half the card's diagonal lets the circle reach the corners. A 300×200 card gives
            // centre (150, 100) and radius hypot(150, 100) ≈ 180.3.
            val finalRadius = hypot(cardCenterX.toDouble(), cardCenterY.toDouble()).toFloat()

            val anim = ViewAnimationUtils.createCircularReveal(
                binding.card,
                cardCenterX,
                cardCenterY,
                0f,
                finalRadius
            )

            // The card is made visible just before the animator starts, so the reveal uncovers it
            // from radius 0 outward.
            binding.card.show()
            anim.start()
        } else {
            binding.card.show()
        }
    }
}
