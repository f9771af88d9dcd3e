/*
 * Shows nodes as a horizontal row of cards under a localized title, with "see all" turned off. The
 * base ContainerRecycler takes the adapter, layout manager and title from the overrides here. Each
 * card pushes a pair of its adapter position and its node into itemClicked when tapped.
 */
package com.seltaro.galbeza.brandpage.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.NodeItemBinding
import com.seltaro.galbeza.search_commons.models.node.Node
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.core.utils.adapters.RecyclerViewBinding
import com.seltaro.galbeza.tech.medialoader.extensions.loadMedia
import com.seltaro.galbeza.tech.medialoader.views.ContainerRecycler
import app.recycler.RecyclerAdapter
import media.MediaStrings

class NodesContainerRecycler @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ContainerRecycler<Node>(context, attrs, defStyleAttr) {

    override fun createAdapter() = object : RecyclerAdapter<Node>(viewHolderClass = NodesWidgetCardViewHolder::class.java) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The card is inflated without the RecyclerView as parent. Its root layout_*
            // attributes therefore have no parent to resolve against when inflated.
            return NodesWidgetCardViewHolder(NodeItemBinding.inflate(context.layoutInflater()))
        }
    }

    override fun isSeeAllVisible() = false

    override fun createLayoutManager() = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    override val title: CharSequence get() = context.getString(MediaStrings.nodesTitle)

    inner class NodesWidgetCardViewHolder(cardBinding: NodeItemBinding) : RecyclerViewBinding<NodeItemBinding, Node>(cardBinding) {
        override fun renderItem() {
            itemView.setOnClickListener {
                // The position is read at tap time, not at render time, so it follows later moves
                // in the list. RecyclerView returns NO_POSITION (-1) while the holder is not bound
                // to an adapter position.
                itemClicked.onNext(absoluteAdapterPosition to item)
            }

            // Label and image are set on every render because a recycled holder still shows the
            // previous node's values.
            binding.label.text = item.label
            binding.image.loadMedia(item.media)
        }
    }
}
