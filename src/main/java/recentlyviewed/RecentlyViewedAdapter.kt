/*
 * Feeds a RecyclerView with recently viewed products followed by one footer item, and exposes taps
 * as Rx streams. replaceProducts swaps the backing list and forces a full rebind. getItemCount and
 * getItemViewType then place the footer at index products.size, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills a product row or attaches the footer listener. Taps
 * go into two PublishSubjects that callers obtain through the getters, so a subscriber only sees
 * taps made after it subscribes.
 */
package recentlyviewed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.tech.core.extensions.getStringWithArgs
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.utils.StableIdUtils
import com.seltaro.galbeza.tech.core.views.SquareImageView
import com.seltaro.galbeza.tech.database.model.dto.ViewedProductEntity
import com.seltaro.galbeza.tech.medialoader.extensions.loadMediaList
import databinding.FooterBinding
import databinding.ProductItemBinding
import io.reactivex.subjects.PublishSubject
import app.injection.StringIds

/**
 * The adapter owns and mutates the product list; the default empty list yields zero items and no
 * footer.
 */
class RecentlyViewedAdapter(private val products: MutableList<ViewedProductEntity> = mutableListOf()) : RecyclerView.Adapter<RecentlyViewedAdapter.BaseViewHolder>() {

    companion object {
        const val SPAN_COUNT = 8
    }

    abstract class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Emits the ViewedProductEntity bound to the tapped row.
     */
    private val productClicks = PublishSubject.create<ViewedProductEntity>()
    /**
     * Emits Unit for each footer tap.
     */
    private val footerClicks = PublishSubject.create<Unit>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        /**
         * Drops out-of-range positions; with 3 products itemCount is 4, so position 4 returns
         * without binding.
         */
        if (position < 0 || position >= itemCount)
            return
        /**
         * Dispatches on the holder class; the footer needs no data, only its listener.
         */
        when (holder) {
            is ProductViewHolder -> holder.bind(products[position])
            is FooterViewHolder -> holder.bindClickListener()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Any view type other than 12 gets the product layout; bindings inflate against the parent
        // without attaching, as RecyclerView expects.
        return if (viewType == 12) {
            FooterViewHolder(FooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun getProductClicks(): PublishSubject<ViewedProductEntity> {
        return productClicks
    }

    fun getFooterClick(): PublishSubject<Unit> {
        return footerClicks
    }

    /**
     * Clearing first keeps stale products from remaining, and notifyDataSetChanged rebinds every
     * row, footer included, because all positions may shift.
     */
    fun replaceProducts(data: List<ViewedProductEntity>) {
        products.clear()
        products.addAll(data)
        notifyDataSetChanged()
    }

    // One extra footer item follows the products when there are any.
    override fun getItemCount(): Int {
        return if (products.size > 0) products.size + 1 else 0
    }

    /**
     * Id is computed by StableIdUtils from the product id and label at this position.
     */
    override fun getItemId(position: Int): Long {
        return StableIdUtils.getStableId(products[position].productId, products[position].label)
    }

    // 12: footer after the last product, 14: product item.
    override fun getItemViewType(position: Int): Int {
        return if (products.size == position) 12 else 14
    }

    inner class FooterViewHolder(binding: FooterBinding) : BaseViewHolder(binding.root) {

        fun bindClickListener() {
            // Set on every bind; setOnClickListener replaces the previous listener, so rebinding
            // never stacks handlers.
            itemView.setOnClickListener { onFooterClick(this@RecentlyViewedAdapter, it) }
        }

        private fun onFooterClick(adapter: RecentlyViewedAdapter, view: View) {
            adapter.footerClicks.onNext(Unit)
        }

    }

    inner class ProductViewHolder(binding: ProductItemBinding) : BaseViewHolder(binding.root) {
        val labelView: TextView = binding.viewRecentlyViewedProductTvLabel
        val imageView: SquareImageView = binding.widgetImageAndProgressBar
        val ratingContainer: LinearLayout = binding.viewRecentlyViewedProductLlRating
        val ratingBar: RatingBar = binding.viewRecentlyViewedProductRbRating
        val ratingCountView: TextView = binding.viewRecentlyViewedProductTvRating

        fun onProductClick(adapter: RecentlyViewedAdapter, data: ViewedProductEntity, view: View) {
            adapter.productClicks.onNext(data)
        }

        fun bind(data: ViewedProductEntity) {
            // The listener captures this bind's data, so a recycled holder emits the entity it
            // currently shows.
            itemView.setOnClickListener { onProductClick(this@RecentlyViewedAdapter, data, it) }
            labelView.text = data.label
            imageView.loadMediaList(data.medias)

            val rating = data.reviewOverall
            // Ratings appear only when a review summary exists with at least one review; a null
            // summary or a count of zero hides the container.
            if (rating != null && rating.totalReviewCount > 0) {
                ratingContainer.setVisible()
                ratingBar.rating = rating.averageOverallRating
                // The review count is formatted into the ratingReviewCount string resource.
                ratingCountView.text = getStringWithArgs(StringIds.ratingReviewCount,
                        rating.totalReviewCount)
            } else {
                ratingContainer.setGone()
            }
        }
    }
}
