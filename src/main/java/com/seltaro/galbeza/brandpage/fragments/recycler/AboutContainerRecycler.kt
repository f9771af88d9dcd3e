/*
 * A horizontal strip of about cards under a fixed title, with no see-all link. The base container
 * calls createAdapter and createLayoutManager to set up its list. The adapter builds a ViewHolder
 * for each row. Each holder renders its CommunicationContent and reports taps through itemClicked
 * as a pair of position and item.
 */
package com.seltaro.galbeza.brandpage.fragments.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.brandpage.models.CommunicationContent
import com.seltaro.galbeza.tech.core.extensions.getStringRes
import com.seltaro.galbeza.tech.core.extensions.inflater
import com.seltaro.galbeza.tech.core.extensions.setUnderline
import com.seltaro.galbeza.tech.core.extensions.toSpanned
import com.seltaro.galbeza.tech.core.utils.adapters.RecyclerViewBinding
import com.seltaro.galbeza.tech.medialoader.extensions.loadMedia
import com.seltaro.galbeza.tech.medialoader.views.ContainerRecycler
import itembinding.AboutItemBinding
import media.MediaStrings
import app.recycler.RecyclerAdapter

class AboutContainerRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContainerRecycler<CommunicationContent>(context, attrs, defStyleAttr) {

    override fun createAdapter() = object : RecyclerAdapter<CommunicationContent>(
        viewHolderClass = ViewHolder::class.java,
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // With no parent, the root layout params from the item layout are not resolved against
            // the RecyclerView.
            return ViewHolder(AboutItemBinding.inflate(context.inflater))
        }
    }

    /**
     * Horizontal and not reversed, so the first item sits at the start edge.
     */
    override fun createLayoutManager() = LinearLayoutManager(
        context,
        LinearLayoutManager.HORIZONTAL, false
    )

    override val title: CharSequence get() = getStringRes(MediaStrings.aboutTitle)

    override fun isSeeAllVisible() = false

    inner class ViewHolder(binding: AboutItemBinding) :
        RecyclerViewBinding<AboutItemBinding, CommunicationContent>(binding) {
        override fun renderItem() {
            // The listener is set again on every bind. It sends the holder's current adapter
            // position together with the bound item, so rebinding a recycled view updates both.
            itemView.setOnClickListener {
                itemClicked.onNext(Pair(absoluteAdapterPosition, item))
            }
            binding.run {
                imageView.loadMedia(item.image)
                titleView.text = item.title.toSpanned()
                descriptionView.text = item.description.toSpanned()
                // The link view is only underlined here; this holder binds no label from the item
                // to it.
                linkView.setUnderline()
            }
        }
    }

}
