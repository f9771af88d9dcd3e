/*
 * Hosts the product search screen as a Compose UI whose callbacks forward user actions to the
 * presenter, which drives the screen through ProductSearchView. When a product or category is
 * chosen, it is returned with the query to the calling activity as an OK result, and the screen
 * closes. The starting query comes from the launching intent.
 */
package com.seltaro.galbeza.store.activities.productsearch

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import com.seltaro.galbeza.search_commons.models.AutoCompleteFamily
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.activities.productsearch.ui.ProductSearchGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductSearchActivity : Hilt_ProductSearchActivity<ProductSearchState, ProductSearchPresenter>(), ProductSearchView {

    @Composable
    override fun Content(state: ProductSearchState) {
        ProductSearchGraph(
            state = state,
            onBackClick = { onBackPressed() },
            launchSearch = { presenter.launchSearch(it) },
            clearSearch = { presenter.clearSearch() },
            updateSearchDisplay = { presenter.updateSearchDisplay(it) },
            onProductClick = { presenter.onProductClicked(it) },
            onCategoryClick = { presenter.onCategoryClicked(it) },
            onAlertClose = { presenter.changeErrorAlertVisibility(false) },
            onScrollStarted = { hideKeyboard() }
        )
    }

    /**
     * The result is set inside apply, before closeSearch calls finish, so the caller receives it.
     */
    override fun showProductLocation(product: Product?, query: String?) {
        Intent().apply {
            putExtra("arg-product", product)
            putExtra("arg-query", query)
            setResult(Activity.RESULT_OK, this)
        }.also { closeSearch() }
    }

    override fun showCategoryLocation(category: AutoCompleteFamily?, query: String?) {
        Intent().apply {
            putExtra("arg-category", category)
            putExtra("arg-query", query)
            setResult(Activity.RESULT_OK, this)
        }.also { closeSearch() }
    }

    /**
     * Returns null when the launching intent has no "arg-query" extra.
     */
    override fun getQuery(): String? = intent.getStringExtra("arg-query")

    /**
     * Clears the error alert and hides the keyboard before the activity finishes.
     */
    fun closeSearch() {
        presenter.changeErrorAlertVisibility(false)
        hideKeyboard()
        finish()
    }
}
