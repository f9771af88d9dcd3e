/*
 * Shows a horizontal row of product cards under a localized selection title, with "see all" turned
 * off. Each card shows an image, a label, a rating and a formatted review count. A tap pushes a
 * pair of the card's adapter position and its item into itemClicked. The base ContainerRecycler
 * builds the list from the adapter, layout manager and title overrides here.
 */
package com.seltaro.galbeza.brandpage.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.RecyclerAdapter
import app.ui.bindings.SelectionItemBinding
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.core.extensions.getStringWithArgs
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.core.utils.adapters.RecyclerViewBinding
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import com.seltaro.galbeza.tech.medialoader.views.ContainerRecycler
import media.MediaStrings

class SelectionContainerRecycler @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ContainerRecycler<ProductDescriptionDataUi>(context, attrs, defStyleAttr) {

    override fun createAdapter() = object : RecyclerAdapter<ProductDescriptionDataUi>(viewHolderClass = ViewHolder::class.java) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflated with no parent, as in the node cards, so the root's layout_* attributes are
            // not resolved against the RecyclerView.
            return ViewHolder(SelectionItemBinding.inflate(context.layoutInflater()))
        }
    }

    override fun isSeeAllVisible() = false

    override fun createLayoutManager() = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    override val title: CharSequence get() = context.getString(MediaStrings.selectionTitle)

    inner class ViewHolder(viewBinding: SelectionItemBinding) : RecyclerViewBinding<SelectionItemBinding, ProductDescriptionDataUi>(viewBinding) {
        override fun renderItem() {
            // The listener is reset on every render, and the position is read at tap time. A
            // recycled card therefore reports its current slot.
            itemView.setOnClickListener { itemClicked.onNext(absoluteAdapterPosition to item) }

            binding.image.loadUrl(item.imageUrl)
            binding.label.text = item.label
            // The rating value is assigned as is, with no rounding here.
            binding.rating.rating = item.ratingValue
            // The review count fills the format string's argument. For example, a count of 12 is
            // placed into the reviewsFormat text wherever the format puts it.
            binding.reviews.text = getStringWithArgs(MediaStrings.reviewsFormat, item.reviewsCount)
        }
    }
}
