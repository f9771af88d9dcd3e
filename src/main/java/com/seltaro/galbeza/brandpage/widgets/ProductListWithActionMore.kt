/*
 * Lists products vertically with dividers under a localized products title, and shows the "see
 * all" action. It supplies its own ProductListBinding layout in place of the base container's.
 * Rows are ProductViewHolder instances created by the adapter below, and the base
 * ContainerRecycler drives them through the adapter and layout manager overrides.
 */
package com.seltaro.galbeza.brandpage.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.DividerDecoration
import app.recycler.RecyclerAdapter
import brandbinding.ProductListBinding
import app.resources4.StringRes
import app.ui.binding.ProductItemBinding
import com.seltaro.galbeza.nomenclature.commons.view.ProductViewHolder
import com.seltaro.galbeza.search_commons.models.ui.ProductListItemModel
import com.seltaro.galbeza.tech.core.extensions.getStringRes
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.medialoader.views.ContainerRecycler

class ProductListWithActionMore @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ContainerRecycler<ProductListItemModel>(context, attrs, defStyleAttr) {

    /**
     * Added once at construction. RecyclerView draws every decoration added, so adding it again
     * would draw each divider twice.
     */
    init { recyclerView.addItemDecoration(DividerDecoration()) }

    override fun createAdapter() = object : RecyclerAdapter<ProductListItemModel>(viewHolderClass = ProductViewHolder::class.java) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The row is inflated against the parent with attachRoot false. It keeps its layout
            // params, and RecyclerView attaches the view itself, as it requires.
            return ProductViewHolder(ProductItemBinding.inflate(context.layoutInflater(), parent, false))
        }
    }

    override fun isSeeAllVisible() = true

    /**
     * Gives the container this widget's own product list layout instead of the base one.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachRoot: Boolean) =
        ProductListBinding.inflate(inflater, parent, attachRoot)

    /**
     * Read on each access, so the title follows the current resources.
     */
    override val title: CharSequence get() = getStringRes(StringRes.productsTitle)

    override fun createLayoutManager() = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

}
