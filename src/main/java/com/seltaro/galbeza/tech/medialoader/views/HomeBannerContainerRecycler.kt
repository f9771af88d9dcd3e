/*
 * Shows a horizontal list of home banners with no snapping and no see-all button, and gives each
 * banner row a fixed width only when more than one banner is present.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.tech.core.utils.adapters.RecyclerViewBinding
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import app.ui.bindings.HomeBannerBinding
import app.recycler.RecyclerAdapter
import com.seltaro.galbeza.tech.core.extensions.dpToPx

class HomeBannerContainerRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContainerRecycler<HomeBannerUi>(context, attrs, defStyleAttr) {

    override val activePagerSnapHelper: Boolean
        get() = false

    /**
     * Must be assigned before the first bind, which reads it for the header; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var title: CharSequence

    override fun isSeeAllVisible(): Boolean = false

    override fun createAdapter(): RecyclerAdapter<HomeBannerUi> = object : RecyclerAdapter<HomeBannerUi>(
        viewHolderClass = ItemViewHolder::class.java
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = HomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The width is chosen on each bind: 310dp with several banners, otherwise the layout's
            // own width.
            return ItemViewHolder(binding)
        }
    }

    inner class ItemViewHolder(binding: HomeBannerBinding) : RecyclerViewBinding<HomeBannerBinding, HomeBannerUi>(binding) {
        /**
         * Captured once from the layout params, which exist because the row is inflated against
         * its parent. This lets a recycled holder that served a longer list go back to this width.
         */
        private val defaultWidth = binding.root.layoutParams.width

        override fun renderItem() {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                // Example: with three banners each row is 310dp. With one banner, or before the
                // holder has an adapter (count taken as 0), the row keeps defaultWidth.
                width = if ((bindingAdapter?.itemCount ?: 0) > 1) dpToPx(310) else defaultWidth
            }
            binding.bannerView.bind(item)
        }
    }
}
