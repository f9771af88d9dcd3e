/*
 * Shows a product set as a Compose screen, taking the set from its navigation arguments and
 * handing it to the presenter through item and productId. Content renders the presenter's state
 * with ProductSetGraph and routes its back, product-click and add-to-cart callbacks to
 * popFragment, navigation and the presenter.
 */
package com.seltaro.galbeza.productpage.fragments.lot

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.productpage.fragments.lot.ui.ProductSetGraph
import com.seltaro.galbeza.productpage.mappers.ProductSetDataUi
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.model.Media
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductSetFragment :
    Hilt_ProductSetFragment<ProductSetState, ProductSetPresenter>(),
    ProductSetView {

    private val navArgs by navArgs<ProductSetFragmentArgs>()

    /**
     * Read from the navigation arguments on each access and passed on to the product page opened
     * from this set.
     */
    private val isActionButtonDisabled: Boolean get() = navArgs.argActionButtonDisabled

    override val item: ProductSetDataUi get() = navArgs.productSet

    /**
     * Falls back to an empty string when the set has no id; the presenter copies this into its
     * state id in onCreate.
     */
    override val productId: String get() = navArgs.productSet.productSetId.orEmpty()

    @Composable
    override fun Content(state: ProductSetState) {
        ProductSetGraph(
            state = state,
            onBackClick = ::popFragment,
            onProductClick = { product ->
                // Products without an id cannot be opened
                product.id?.let {
                    findNavController().navigateToDirection(
                        direction = ProductSetDirections.create(
                            product = it,
                            isActionButtonDisabled,
                            header = HeaderProductUi(
                                id = it,
                                label = product.label,
                            ),
                            media = product.imageUrl?.let { url -> Media.fromString(url) },
                        )
                    )
                }
            },
            onAddToCart = presenter::addToCart
        )
    }
}
