/*
 * Lists the receipt's cart items in a RecyclerView, one row per item showing its first image,
 * label, EAN, quantity and discounted price in euros. setItems replaces the whole list and redraws
 * every row. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it from the
 * item at that position.
 */
package com.seltaro.galbeza.brirotia.fragments.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusBinding
import res.AppDrawables
import app.brirotia.di.AppStrings
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.seltaro.galbeza.brirotia.model.BrirotiaCartItem
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import com.seltaro.galbeza.tech.core.extensions.formatEuro
import com.seltaro.galbeza.tech.core.extensions.getStringFormatted
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl

class TicketItemsAdapter : RecyclerView.Adapter<TicketItemsAdapter.ViewHolder>() {
    private var items: List<BrirotiaCartItem> = arrayListOf()
    inner class ViewHolder(val binding: StatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BrirotiaCartItem?) {
            // A null item leaves the row unchanged, so a recycled row keeps whatever it last
            // showed.
            item?.let {
                val context = itemView
                // Only the first media URL is used; the placeholder shows while loading and on
                // failure, with corners rounded by 2 dp.
                binding.iconImage.loadUrl(
                    item.mediasUrl?.firstOrNull(),
                    RequestOptions.placeholderOf(AppDrawables.placeholder).error(AppDrawables.placeholder)
                        .transform(RoundedCorners(2.dpToPx()))
                )
                binding.labelOne.text = it.label
                binding.labelTwo.text =it.ean
                binding.labelFour.text = context.getStringFormatted(AppStrings.quantityFormat, it.quantity)
                binding.labelThree.text =it.discountPrice.formatEuro()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = StatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun setItems(products: List<BrirotiaCartItem>) {
        items = products
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
