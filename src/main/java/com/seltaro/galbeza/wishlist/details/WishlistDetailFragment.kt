/*
 * Shows a wishlist's detail screen in Compose and forwards each user action to the presenter,
 * which calls back through the view methods. Navigation arguments supply the wishlist id given to
 * the presenter and the label shown by the graph. The store-search launcher is registered in
 * onAttach, before refresh can use it. Quantity changes go through a bottom sheet whose fragment
 * result is read under a fixed request key.
 */
package com.seltaro.galbeza.wishlist.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.productpage.fragments.quantity.QuantitySelectBottomSheetFragment
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.store.activities.search.launchStoreSearch
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.wishlist.details.compose.WishlistDetailGraph
import com.seltaro.galbeza.wishlist.details.compose.WishlistDetailState
import com.seltaro.galbeza.wishlist.model.ProductWishList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WishlistDetailFragment :
    Hilt_WishlistDetailFragment<WishlistDetailState, WishlistDetailFragmentPresenter>(),
    WishlistDetailsView {

    /**
     * Read lazily from the fragment arguments, so a missing or null argument makes fromBundle
     * throw on first access.
     */
    private val args: WishlistDetailFragmentArgs by navArgs()

    /**
     * Assigned in onAttach; calling refresh before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcherStore: ActivityResultLauncher<Intent>

    override fun getWishlistName(): String = this.args.wishlistId

    override fun refresh() {
        // Only starts store search; the chosen store reaches the presenter later through
        // handleStoreResult.
        launcherStore.launchStoreSearch(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Result launchers must be registered before the fragment is created, which is why this
        // runs in onAttach rather than on demand.
        launcherStore =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                this.handleStoreResult(it)
            }
    }

    @Composable
    override fun Content(state: WishlistDetailState) {
        // Arguments are positional, so their order must match WishlistDetailGraph's parameters;
        // one map lambda passes a product and the other passes none.
        WishlistDetailGraph(
            state,
            this.args.wishlistLabel,
            this::popFragment,
            this.presenter::onEmptyAddClick,
            this.presenter::onAddAllToCart,
            this.presenter::onAddToCart,
            { this.presenter.openProductOnMap(it) },
            this.presenter::removeProduct,
            this.presenter::openProductDetails,
            { this.presenter.openProductOnMap() },
            this.presenter::onGeolocDisplayed,
            this.presenter::onRemoveProducts,
            {
                this.refresh()
            },
            { product ->
                showFragmentForResult("REQUEST_KEY_ADD_QUANTITY_SELECTOR") {
                    if (it.getInt("RESULT_CODE") == Activity.RESULT_OK) {
                        presenter.onQuantitySelect(
                            product.copy(
                                quantity = it.getInt(
                                    "RESULT_QUANTITY"
                                )
                            )
                        )
                    }
                }
                showBottomSheet(
                    QuantitySelectBottomSheetFragment.newInstance(
                        product.quantity,
                        product.offer?.quantitySelector,
                        product.offer?.pricing
                    )
                )
            }
        )
    }

    override fun showWishlist(product: ProductWishList) {
        // The header label falls back to an empty string when the product has none, and media is
        // null for a product without medias.
        findNavController().navigateToDirection(
            WishlistDetailsDirections.toPdpAction(
                product = product.id,
                header = HeaderProductUi(
                    id = product.id,
                    label = product.label ?: ""
                ),
                media = product.medias.firstOrNull()
            )
        )
    }

    /**
     * A result without a store is dropped, while a missing zip code or coordinate is passed on as
     * null.
     */
    private fun handleStoreResult(activityResult: ActivityResult) {
        // There are no request codes
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val store: Store? =
                activityResult.data?.getParcelableExtra("STORE_RESULT")
            val zipCode: String? = activityResult.data?.getStringExtra("ZIPCODE_RESULT")
            val coordinate: LatLng? = activityResult.data?.getParcelableExtra("LATLONG_RESULT")
            if (store != null) {
                presenter.onStoreSelected(store, zipCode, coordinate)
            }
        }
    }

}
