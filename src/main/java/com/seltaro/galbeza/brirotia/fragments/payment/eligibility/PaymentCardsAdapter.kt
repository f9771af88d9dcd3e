/*
 * Shows wallet cards in a RecyclerView, picking one of two row layouts for each card from its
 * availability flag. setCards replaces the list and redraws every row. getItemViewType maps a
 * position to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * hands the card to that holder's bind. Both holders fill a brand logo, the last four card digits
 * and an MM/yy expiry through the shared private helpers. When the adapter is built with
 * couldDelete, each row shows a delete button, and a tap pushes that card into selectionSubject.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.eligibility

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.brirotia.di.AppStrings
import res.DrawableIds
import app.brirotia.di.Ids
import app.brirotia.di.LayoutIds
import com.seltaro.galbeza.brirotia.model.BrirotiaWalletItem
import com.seltaro.galbeza.tech.core.extensions.getString
import com.seltaro.galbeza.tech.core.extensions.getStringWithArg
import com.seltaro.galbeza.tech.core.extensions.setVisible
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PaymentCardsAdapter(private val context: Context, private val couldDelete: Boolean) :
    RecyclerView.Adapter<PaymentCardsAdapter.CardViewHolder<*>>() {

    /**
     * Starts empty, so getItemCount is 0 until setCards is called.
     */
    private var cards: List<BrirotiaWalletItem> = ArrayList()
    /**
     * Emits the card whose delete button was tapped. A PublishSubject delivers only to observers
     * subscribed at that moment, so taps made before anyone subscribes are not replayed.
     */
    val selectionSubject: PublishSubject<BrirotiaWalletItem> = PublishSubject.create()

    // Falls back to the current date when no date is given or it cannot be parsed
    private fun formatExpirationDate(date: String?): String {
        // For example, "2027-03-31" parses to 31 March 2027 and ends as "03/27". A string in any
        // other layout, such as "03/27", makes parse throw, runCatching turns that into null, and
        // the elvis operator substitutes the current date.
        val dateToFormat: Date = date?.let {
            runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) }.getOrNull()
        } ?: Calendar.getInstance().time

        // The pattern gives a two-digit month and a two-digit year separated by a slash.
        val formatterOutput = DateFormat.format("MM/yy", dateToFormat).toString()

        return formatterOutput
    }

    override fun onBindViewHolder(holder: CardViewHolder<*>, position: Int) {
        // Both holder kinds read the same cards list by position. A holder of any other
        // CardViewHolder subclass would be left unbound.
        when (holder) {
            is AvailableCardViewHolder -> holder.bind(cards[position])
            is UnavailableCardViewHolder -> holder.bind(cards[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder<*> {
        return when (viewType) {
            VIEW_TYPE_AVAILABLE -> {
                val view = LayoutInflater.from(context)
                    .inflate(LayoutIds.item_payment_card_available, parent, false)
                AvailableCardViewHolder(view)
            }
            VIEW_TYPE_UNAVAILABLE -> {
                val view = LayoutInflater.from(context)
                    .inflate(LayoutIds.item_payment_card_unavailable, parent, false)
                UnavailableCardViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = cards.size

    override fun getItemViewType(position: Int): Int {
        // A true isAvailable value gives the available layout, and false gives the greyed layout
        // with its own icon set.
        return if (cards[position].isAvailable) {
            VIEW_TYPE_AVAILABLE
        } else {
            VIEW_TYPE_UNAVAILABLE
        }
    }

    /**
     * Keeps a reference to the caller's list rather than copying it.
     */
    fun setCards(cards: List<BrirotiaWalletItem>) {
        this.cards = cards
        // Rebinds every visible row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    /**
     * Common base type, so the adapter can be declared over both row kinds.
     */
    abstract class CardViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * An inner class, so bind can read the adapter's couldDelete, selectionSubject and formatting
     * helpers.
     */
    inner class AvailableCardViewHolder(itemView: View) : CardViewHolder<BrirotiaWalletItem>(itemView) {
        private val cardLogo: ImageView = itemView.findViewById(Ids.available_card_logo)
        private val label: TextView = itemView.findViewById(Ids.available_card_label)
        private val number: TextView = itemView.findViewById(Ids.available_card_number)
        private val expiry: TextView = itemView.findViewById(Ids.available_card_expiry)
        private val deleteButton: ImageView = itemView.findViewById(Ids.available_card_delete)

        fun bind(item: BrirotiaWalletItem) {
            // Matching uses exact, case-sensitive strings. Any other product value sets neither
            // logo nor label.
            when (item.paymentProduct) {
                "VISA" -> {
                    cardLogo.setImageResource(DrawableIds.ic_card_visa)
                    label.text = getString(AppStrings.card_label_visa)
                }
                "CB" -> {
                    cardLogo.setImageResource(DrawableIds.ic_card_cb)
                    label.text = getString(AppStrings.card_label_cb)
                }
                "MasterCard" -> {
                    cardLogo.setImageResource(DrawableIds.ic_card_mastercard)
                    label.text = getString(AppStrings.card_label_mastercard)
                }
            }

            // For example, "4970101234567890" has length 16, so substring(12, 16) yields "7890". A
            // null pan yields an empty string.
            number.text = maskPan(item.pan)
            expiry.text = formatExpirationDate(item.expirationDate)

            // The button's listener is attached only when deletion is allowed. The emitted item is
            // the card bound at this moment.
            if (couldDelete) {
                deleteButton.setVisible()
                deleteButton.setOnClickListener {
                    selectionSubject.onNext(item)
                }
            }
        }
    }

    /**
     * Unlike the available row, this row shows the raw paymentProduct string as its brand text and
     * uses the unavailable icon variants.
     */
    inner class UnavailableCardViewHolder(itemView: View) : CardViewHolder<BrirotiaWalletItem>(itemView) {
        private val cardLogo: ImageView = itemView.findViewById(Ids.unavailable_card_logo)
        private val brand: TextView = itemView.findViewById(Ids.unavailable_card_brand)
        private val number: TextView = itemView.findViewById(Ids.unavailable_card_number)
        private val expiry: TextView = itemView.findViewById(Ids.unavailable_card_expiry)
        private val deleteButton: ImageView = itemView.findViewById(Ids.unavailable_card_delete)

        fun bind(item: BrirotiaWalletItem) {
            when (item.paymentProduct) {
                "VISA" -> cardLogo.setImageResource(DrawableIds.ic_card_visa_unavailable)
                "CB" -> cardLogo.setImageResource(DrawableIds.ic_card_cb_unavailable)
                "MasterCard" -> cardLogo.setImageResource(DrawableIds.ic_card_mastercard_unavailable)
            }

            brand.text = item.paymentProduct
            number.text = maskPan(item.pan)
            // The MM/yy value is passed as the argument of a string resource, not shown on its
            // own.
            expiry.text = getStringWithArg(AppStrings.card_expiration_date, formatExpirationDate(item.expirationDate))

            if (couldDelete) {
                deleteButton.setVisible()
                deleteButton.setOnClickListener {
                    selectionSubject.onNext(item)
                }
            }
        }
    }

    // Keeps only the last four characters of the card number
    private fun maskPan(longNumber: String?): String {
        return if (longNumber != null) {
            longNumber.substring(longNumber.length - 4, longNumber.length)
        } else ""
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val VIEW_TYPE_AVAILABLE = 0
        private const val VIEW_TYPE_UNAVAILABLE = 1
    }
}
