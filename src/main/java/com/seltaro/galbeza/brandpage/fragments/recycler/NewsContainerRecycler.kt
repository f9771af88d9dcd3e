/*
 * A vertical list of news cards under a fixed title, with no see-all link. The base container asks
 * for the adapter and layout manager. The init block then adds spacing between items and
 * horizontal padding to the container's recyclerView. Each CardViewHolder fills its card from a
 * CommunicationContent and reports taps through itemClicked as a pair of position and item.
 */
package com.seltaro.galbeza.brandpage.fragments.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.brandpage.models.CommunicationContent
import com.seltaro.galbeza.tech.core.extensions.inflater
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setUnderline
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.toSpanned
import com.seltaro.galbeza.tech.core.utils.adapters.RecyclerViewBinding
import com.seltaro.galbeza.tech.medialoader.extensions.loadMedia
import com.seltaro.galbeza.tech.medialoader.views.ContainerRecycler
import com.seltaro.galbeza.tech.medialoader.views.SpaceItemDecoration
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import itembinding.NewsCardBinding
import media.MediaDimens
import media.MediaStrings
import app.recycler.RecyclerAdapter

class NewsContainerRecycler@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContainerRecycler<CommunicationContent>(context, attrs, defStyleAttr) {

    override val title: CharSequence get() {
        return context.getString(MediaStrings.newsTitle)
    }

    override fun isSeeAllVisible() = false

    /**
     * A span count of 1 makes the grid a single vertical column.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)

    override fun createAdapter(): RecyclerAdapter<CommunicationContent> {
        return object : RecyclerAdapter<CommunicationContent>(viewHolderClass = CardViewHolder::class.java) {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Inflated with no parent, the same way as in the about list, so the root layout
                // params are not resolved against the RecyclerView.
                return CardViewHolder(NewsCardBinding.inflate(context.inflater))
            }
        }
    }

    init {
        // Kotlin runs this init after the superclass constructor, so recyclerView already exists.
        // Spacing comes from the cardSpacing dimension resource.
        recyclerView.addItemDecoration(SpaceItemDecoration(context.resources.getDimensionPixelSize(MediaDimens.cardSpacing)))
        // 12.dpToPx() pads the left and right edges by 12 dp. The top and bottom get none.
        recyclerView.setPadding(12.dpToPx(), 0, 12.dpToPx(), 0)
    }

    inner class CardViewHolder(binding: NewsCardBinding) :
        RecyclerViewBinding<NewsCardBinding, CommunicationContent>(binding) {
        override fun renderItem() {
            itemView.setOnClickListener {
                itemClicked.onNext(Pair(absoluteAdapterPosition, item))
            }
            binding.run {
                imageView.loadMedia(item.image)
                // The item's title is shown in priceView and its description in subtitleView. The
                // link label goes into titleView below.
                priceView.text = item.title.toSpanned()
                subtitleView.text = item.description.toSpanned()
                // Both branches set visibility because holders are reused. A card with a null
                // linkLabel hides titleView; otherwise the label is shown underlined.
                item.linkLabel?.let {
                    titleView.text = it
                    titleView.setUnderline()
                    titleView.setVisible()
                } ?: titleView.setGone()
            }
        }
    }

}
