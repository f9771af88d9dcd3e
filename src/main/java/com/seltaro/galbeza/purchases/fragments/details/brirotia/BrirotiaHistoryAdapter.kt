/*
 * Shows a fixed list of carts in a RecyclerView, one row per cart, with each row filled by the
 * view holder from the cart's date, item count, number, discounted price and a status label. The
 * list is taken once at construction and is never replaced, so showing new data needs a new
 * adapter, which is what the fragment does. Each row is disabled after it is bound.
 */
package com.seltaro.galbeza.purchases.fragments.details.brirotia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.tech.core.extensions.context
import com.seltaro.galbeza.tech.core.extensions.formatDate
import com.seltaro.galbeza.tech.core.extensions.formatTime
import com.seltaro.galbeza.tech.core.extensions.removeSubstring
import app.ui.binding6.StatsBinding
import res.PluralResources
import res.StringResources

class BrirotiaHistoryAdapter(orderReceiptList: List<BrirotiaCart>) :
    RecyclerView.Adapter<BrirotiaHistoryAdapter.CartViewHolder>() {
    private var carts: List<BrirotiaCart> = orderReceiptList

    override fun onBindViewHolder(holderCart: CartViewHolder, position: Int) = holderCart.bind(carts[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val cartBinding = StatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartViewHolder(cartBinding)
    }

    override fun getItemCount(): Int = carts.size

    inner class CartViewHolder(
        private val binding: StatsBinding,
    ) : RecyclerView.ViewHolder(binding.view) {

        /**
         * Maps the cart status string to a label, but for PAYMENT the payment's own status
         * decides, and a missing payment or an unknown value falls back to the default label; for
         * example PAYMENT with payment status FAILURE gives the payment-failure text, while
         * CANCELED and ABORTED share one label.
         */
        fun statusLabel(autoScanCart: BrirotiaCart): String =
            when (autoScanCart.status) {
                "CANCELED", "ABORTED" -> context.getString(
                    StringResources.cartStatusCanceled
                )

                "FINISHED" -> context.getString(StringResources.cartStatusFinished)
                "PAYMENT" -> when (autoScanCart.payment?.status) {
                    "SUCCESS" -> context.getString(StringResources.paymentStatusSuccess)
                    "FAILURE" -> context.getString(StringResources.paymentStatusFailure)
                    "IN_PROGRESS" -> context.getString(
                        StringResources.paymentStatusInProgress
                    )
                    else -> context.getString(StringResources.cartStatusDefault)
                }

                "TRANSFERRED" -> context.getString(StringResources.cartStatusTransferred)
                "VALIDATED", "IN_PROGRESS" -> context.getString(
                    StringResources.cartStatusInProgress
                )
                else -> context.getString(StringResources.cartStatusDefault)
            }

        fun bind(cart: BrirotiaCart) {
            // The run branch applies only when the date is null, so dateless carts show the
            // no-date text instead of a date and time.
            cart.date?.also {
                binding.firstText.text = itemView.context.getString(
                    StringResources.cartDateTime,
                    it.formatDate(1),
                    it.formatTime(3)
                )
            } ?: run {
                binding.firstText.text = itemView.context.getString(StringResources.cartNoDate)
            }

            // The count serves both as the plural selector and as the formatted number; when the
            // item context or its count is null, the text is cleared so a recycled row keeps no
            // stale value.
            cart.itemContext?.itemsCount?.also { binding.secondText.text = itemView.context.resources.getQuantityString(PluralResources.itemsCount, it, it) }
                ?: run { binding.secondText.text = "" }

            // Dashes are stripped from the uid before it is shown as the cart number.
            binding.thirdText.text =
                itemView.context.getString(
                    StringResources.cartNumber,
                    cart.uid.removeSubstring("-"),
                )

            // The price is rounded to two decimals in the default locale and followed by a space
            // and the euro sign, so 12.5 becomes 12.50 plus the sign, with the separator depending
            // on the locale.
            binding.fourthText.text =
                "%1\$s %2\$s".format(
                    String.format("%.2f", cart.discountPrice),
                    "\u20ac"
                )

            binding.fifthText.text = statusLabel(cart)

            itemView.isEnabled = false
        }
    }
}
