/*
 * Displays a parent name and a category name and forwards taps on its button to a callback from
 * the caller. bindItem and setClickListeners are independent, so either can be called again to
 * refresh the text or replace the handler.
 */
package com.seltaro.galbeza.productpage.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.seltaro.galbeza.productpage.widgets.models.ParentCategoryDataUi
import com.seltaro.galbeza.tech.medialoader.views.WidgetView
import databinding.ParentCategoryBinding

class ParentCategoryWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WidgetView<ParentCategoryDataUi, ParentCategoryBinding>(context, attrs, defStyleAttr) {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachRoot: Boolean): ParentCategoryBinding =
        ParentCategoryBinding.inflate(inflater, parent, attachRoot)

    fun bindItem(item: ParentCategoryDataUi) = with(binding) {
        parentNameText.text = item.parentName
        categoryNameText.text = item.categoryName
    }

    fun setClickListeners(viewOtherProductsOfCategory: () -> Unit) = with(binding) {
        // Each call replaces the previous listener, because a view holds one click listener.
        viewProductsButton.setOnClickListener { viewOtherProductsOfCategory() }
    }
}
