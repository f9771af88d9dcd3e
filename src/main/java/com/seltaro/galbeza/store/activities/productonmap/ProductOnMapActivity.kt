/*
 * Hosts a map screen that shows products, categories or product lists in a store, with a presenter
 * that receives every user action and every result from the screens it launches. The companion
 * start method packs the launch arguments into intent extras, and the view getters read them back
 * for the presenter. Three result launchers handle returns from store search, product search and
 * the wishlist picker, and each passes what it parses to the presenter. The Compose content draws
 * ProductOnMapGraph from the current state and routes its callbacks to the presenter or to a
 * launcher.
 */
package com.seltaro.galbeza.store.activities.productonmap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng
import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.extensions.showAlertFromResource
import com.seltaro.galbeza.search_commons.models.AutoCompleteFamily
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.activities.productonmap.compose.ProductOnMapGraph
import com.seltaro.galbeza.store.activities.productsearch.ProductSearchActivity
import com.seltaro.galbeza.store.activities.search.launchStoreSearch
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.contentRootView
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.wishlist.launchWishlists
import com.seltaro.galbeza.wishlist.model.WishlistLight

internal class ProductOnMapActivity :
    Hilt_ProductOnMapActivity<ProductOnMapState, ProductOnMapPresenter>(),
    ProductOnMapView {

    /**
     * The launchers are property initializers because registerForActivityResult must run before
     * the activity reaches STARTED. Registering later throws.
     */
    private val storeSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val store = result.data?.getParcelableExtra<Store>("STORE_RESULT")
        // The zip code and coordinates may each be null. They are passed to the presenter as they
        // are, and only the store is required.
        val zipCode = result.data?.getStringExtra("ZIPCODE_RESULT")
        val latLong = result.data?.getParcelableExtra<LatLng>("LATLONG_RESULT")
        // Only a RESULT_OK that carries a store keeps the screen open. For example, a cancelled
        // search, or an OK result without STORE_RESULT, takes the else branch and closes the
        // activity.
        if (result.resultCode == Activity.RESULT_OK && store != null) {
            presenter.updateStoreContext(store, zipCode, latLong)
            presenter.getGeolocationInfo(store)
        } else {
            finish()
        }
    }

    /**
     * Only RESULT_OK is handled here, so a cancelled product search leaves the current state
     * untouched.
     */
    private val productSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val query = result.data?.extras?.getString("arg-query")
            val product = result.data?.extras?.let {
                // From API 33 the typed getParcelable is used. Older versions read an untyped
                // Parcelable, and the safe cast turns a value of the wrong type into null instead
                // of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("arg-product", Product::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("arg-product") as? Product
                }
            }
            val category = result.data?.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("arg-category", AutoCompleteFamily::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("arg-category") as? AutoCompleteFamily
                }
            }
            // The search text is updated first, even when neither a product nor a category came
            // back.
            presenter.updateProductSearchText(query)
            // A product takes precedence over a category. If both extras are present, the category
            // is ignored.
            if (product != null) {
                presenter.showResultProduct(product, this)
            } else if (category != null) {
                presenter.showResultCategory(category)
            } else {
                Log.w(logTag(), "Should not happen after a RESULT_OK")
            }
        }
    }

    /**
     * The result code is not checked here. Any returned extras with a RES_WISHLIST value are
     * considered.
     */
    private val wishlistLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        result.data?.extras?.let { bundle ->
            val wishlist = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("RES_WISHLIST", WishlistLight::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("RES_WISHLIST") as? WishlistLight
            }
            // Wishlists with zero products are skipped. For example, nbProduct = 0 selects nothing
            // and the current list stays displayed.
            if (wishlist != null && wishlist.nbProduct > 0) {
                // The light wishlist model is mapped into the ProductList variant that the
                // presenter's selectList takes.
                val productList = ProductList.Wishlist(
                    name = wishlist.title,
                    nbProducts = wishlist.nbProduct,
                    id = wishlist.identifier,
                )
                presenter.selectList(productList, this)
            }
        }
    }

    /**
     * Reads the category that start stored under arg-category. The result is null when the screen
     * was opened without one.
     */
    override fun getAutoCompleteFamily(): AutoCompleteFamily? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("arg-category", AutoCompleteFamily::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("arg-category") as? AutoCompleteFamily
        }
    }

    override fun hideLoading() {
        storeSearchLauncher.launchStoreSearch(this)
    }

    override fun getSearchQuery(): String? {
        return intent.getStringExtra("arg-productonmap-productid")
    }

    override fun getStoreName(): String? {
        return intent.getStringExtra("arg-query")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes the open list details and leaves the screen only when none is
        // displayed.
        if (presenter.blinkProductReady) {
            presenter.closeProductListDetails()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun selectProductAt(position: Int) {
        showAlertFromResource(contentRootView, position, AlertState.ERROR, false, 0)
    }

    /**
     * Returns the list passed to start under arg-list, or null when none was given or the stored
     * value is not a ProductList.
     */
    override fun getSelectedProduct(): ProductList? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("arg-list", ProductList::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("arg-list") as? ProductList
        }
    }

    @Composable
    override fun Content(state: ProductOnMapState) {
        // Every UI callback goes to the presenter or a launcher. A wishlist picked from all the
        // lists returns through wishlistLauncher.
        ProductOnMapGraph(
            state = state,
            onSearchClick = { openProductSearch(state.searchQuery) },
            onProductListClick = { presenter.selectList(it, this) },
            onProductClick = { presenter.onProductSheetClick(it) },
            onCloseProductListDetails = { presenter.closeProductListDetails() },
            onBackClick = { onBackPressed() },
            onClearSearch = { presenter.clearSearch() },
            onSeeAllClick = {
                wishlistLauncher.launchWishlists(
                    context = this@ProductOnMapActivity,
                    shouldShowEditActions = false,
                )
            },
            onSearchLikeClick = { presenter.searchPositionCategoryFeedbackClick(true) },
            onSearchDislikeClick = { presenter.searchPositionCategoryFeedbackClick(false) },
            requestProductLabelBlink = presenter::onBlinkElectronicShelf,
            launchSignIn = {
                presenter.blinkLabelClickLoggedOut()
                with(ActivitiesConstant.User) {
                    // The with block brings startSignInActivity into scope as an extension
                    // declared inside ActivitiesConstant.User. The explicit activity receiver
                    // makes it launch from this screen.
                    this@ProductOnMapActivity.startSignInActivity()
                }
            },
        )
    }

    companion object {
        /**
         * Every parameter is optional, and callers pass whichever of product id, category, list or
         * query applies.
         */
        fun start(
            from: Context,
            productId: String? = null,
            category: AutoCompleteFamily? = null,
            list: ProductList? = null,
            query: String? = null,
            isErrorLocation: Boolean = false,
        ) {
            val intent = Intent(from, ProductOnMapActivity::class.java)
            // Each extra is written even when its value is null. A getter on the other side then
            // reads null for that key rather than a missing key.
            intent.putExtra("arg-productonmap-productid", productId)
            intent.putExtra("arg-category", category)
            intent.putExtra("arg-list", list)
            intent.putExtra("arg-query", query)
            intent.putExtra("arg-error-location", isErrorLocation)
            from.startActivity(intent)
        }
    }

    /**
     * Starts product search with the current query. The selection comes back through
     * productSearchLauncher.
     */
    private fun openProductSearch(query: String?) {
        productSearchLauncher.launch(
            Intent(this, ProductSearchActivity::class.java)
                .apply {
                    // A null query is sent as an empty string, so ProductSearchActivity always
                    // finds a String under arg-query.
                    putExtra("arg-query", query ?: "")
                },
        )
    }
}
