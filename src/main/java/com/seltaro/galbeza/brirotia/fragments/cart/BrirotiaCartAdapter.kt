/*
 * Shows cart entries in a RecyclerView with two row layouts, one for ordinary products and one for
 * entries flagged as membership. getItemViewType maps each entry's membership flag to 0 or 1,
 * onCreateViewHolder inflates the binding for that number, and onBindViewHolder picks the bind
 * call by holder class. Product rows push taps, secondary-area taps and long presses into three
 * PublishSubjects that callers subscribe to, while membership rows set no listeners. Data arrives
 * through submitProducts, and isCompact is read only at bind time, so a change to it shows only on
 * rows bound afterwards.
 */
package com.seltaro.galbeza.brirotia.fragments.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.seltaro.galbeza.brirotia.model.BrirotiaCartItem
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import com.seltaro.galbeza.tech.core.extensions.formatDecimal
import com.seltaro.galbeza.tech.core.extensions.setInvisible
import com.seltaro.galbeza.tech.core.extensions.setStrikeThrough
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import androidx.core.content.ContextCompat
import app.databinding.HeaderBinding
import app.databinding.ListItemBinding
import io.reactivex.subjects.PublishSubject
import app.brirotia.di.AppColors
import app.brirotia.di.AppStrings
import resources.ImageDefaults
import app.view.ViewProvider

class BrirotiaCartAdapter : RecyclerView.Adapter<BrirotiaCartAdapter.CartViewHolder>() {

    /**
     * Replaced wholesale by submitProducts, and positions index straight into it, so every
     * position must stay below items.size.
     */
    var items: List<BrirotiaCartItem> = ArrayList()
    val productClicks = PublishSubject.create<BrirotiaCartItem>()
    val secondaryClicks = PublishSubject.create<BrirotiaCartItem>()
    val longPressEvents = PublishSubject.create<BrirotiaCartItem>()
    /**
     * Only ProductViewHolder reads this: when true the image is hidden but keeps its space, and
     * itemContainer is shown.
     */
    var isCompact = false

    fun getItem(position: Int) = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == 0) { // regular product
            val binding = ListItemBinding.inflate(inflater, parent, false)
            ProductViewHolder(binding)
        } else { // Membership product
            val binding = HeaderBinding.inflate(inflater, parent, false)
            MembershipViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is ProductViewHolder -> holder.bind(item, isCompact)

            is MembershipViewHolder -> holder.bind(item)
        }
    }

    /**
     * Keeps the caller's list reference as it is and redraws every row, with no per-item diff or
     * change animation.
     */
    fun submitProducts(products: List<BrirotiaCartItem>) {
        this.items = products
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Must agree with onCreateViewHolder: 1 for membership entries selects HeaderBinding, and 0
     * selects ListItemBinding.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).membership) 1 else 0
    }

    inner class ProductViewHolder(val binding: ListItemBinding) : CartViewHolder(binding) {
        /**
         * Converted once per holder and reused on every rebind as the Glide RoundedCorners radius.
         */
        private val imageCornerRadius = dpToPx(2)

        fun bind(product: BrirotiaCartItem, isCompact: Boolean) {
            binding.contentLayout.setBackgroundColor(
                ContextCompat.getColor(itemView.context, android.R.color.transparent)
            )

            // Header
            binding.titleText.text = product.label
            binding.subtitleText.text = itemView.context.getString(AppStrings.PRICE, product.price.formatDecimal(withDecimal = true))
            binding.valueText.text = itemView.context.getString(AppStrings.PRICE, product.discountPrice.formatDecimal(withDecimal = true))
            // Example: a price of 10.00 with a discountPrice of 7.50 makes compareTo negative, so
            // the old price shows struck through and the value uses the discount color. Equal
            // prices return 0 and take the else branch.
            if (product.discountPrice.compareTo(product.price) < 0) {
                binding.subtitleText.setVisible()
                binding.subtitleText.setStrikeThrough()
                binding.valueText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        AppColors.PRICE_DISCOUNT
                    )
                )
            } else {
                // INVISIBLE keeps the price line's space, so product rows keep the same height
                // with or without a discount.
                binding.subtitleText.setInvisible()
                binding.valueText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        AppColors.PRICE_REGULAR
                    )
                )
            }

            // Content
            binding.captionText.text = itemView.context.getString(AppStrings.QUANTITY, product.quantity)
            binding.detailText.text = itemView.context.getString(AppStrings.EAN, product.ean)
            // In compact mode the image still occupies its space while itemContainer appears.
            // Otherwise itemContainer is removed from the layout with GONE.
            binding.imageView.visibility = if (isCompact) View.INVISIBLE else View.VISIBLE
            binding.itemContainer.visibility = if (isCompact) View.VISIBLE else View.GONE

            // Null when mediasUrl is null or empty, and only the first URL is used.
            val mediaUrl = product.mediasUrl?.firstOrNull()

            // The same placeholder is shown while loading and on a load error, with corners
            // rounded by imageCornerRadius.
            val requestOptions = RequestOptions.placeholderOf(ImageDefaults.PLACEHOLDER)
                .error(ImageDefaults.PLACEHOLDER)
                .transform(RoundedCorners(imageCornerRadius))

            binding.imageView.loadUrl(mediaUrl, requestOptions)

            // Interactions
            binding.contentLayout.setOnClickListener { onItemClick(product, it) }
            // Listeners are set again on each bind, so a recycled row reports the product it
            // currently shows.
            binding.itemContainer.setOnClickListener { onSecondaryClick(product, it) }
            binding.view.setOnLongClickListener { onItemLongClick(product, it) }
        }

        private fun onItemClick(product: BrirotiaCartItem, view: View) {
            productClicks.onNext(product)
        }

        private fun onSecondaryClick(product: BrirotiaCartItem, view: View) {
            secondaryClicks.onNext(product)
        }

        /**
         * Returning true consumes the long press, so the view does not also run a regular click
         * for it.
         */
        private fun onItemLongClick(product: BrirotiaCartItem, view: View): Boolean {
            longPressEvents.onNext(product)
            return true
        }
    }

    /**
     * Fills the same label and price fields as product rows, but loads no image and sets no
     * listeners, so membership rows never emit to the subjects.
     */
    inner class MembershipViewHolder(val binding: HeaderBinding) : CartViewHolder(binding) {
        fun bind(product: BrirotiaCartItem) {
            binding.contentLayout.setBackgroundColor(
                ContextCompat.getColor(itemView.context, android.R.color.transparent)
            )

            // Header
            binding.titleText.text = product.label
            binding.subtitleText.text = itemView.context.getString(AppStrings.PRICE, product.price.formatDecimal(withDecimal = true))
            binding.valueText.text = itemView.context.getString(AppStrings.PRICE, product.discountPrice.formatDecimal(withDecimal = true))
            if (product.discountPrice.compareTo(product.price) < 0) {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.setStrikeThrough()
                binding.valueText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        AppColors.PRICE_DISCOUNT
                    )
                )
            } else {
                // GONE, unlike the INVISIBLE used for product rows, removes the price line from
                // the layout when there is no discount.
                binding.subtitleText.visibility = View.GONE
                binding.valueText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        AppColors.PRICE_REGULAR
                    )
                )
            }
        }
    }

    /**
     * Common base type that lets onCreateViewHolder return either holder. Its itemView is the view
     * returned by the ViewProvider.
     */
    abstract class CartViewHolder(v: ViewProvider) : RecyclerView.ViewHolder(v.getView())

    companion object
}
