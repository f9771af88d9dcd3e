/*
 * Renders a brand page whose content arrives from BrandFragmentPresenter through the
 * BrandFragmentView methods, each of which fills one section of the layout binding. Each list
 * section is shown only when its list is non-empty. The bound list is still passed to bind, so an
 * empty list hides the section and also replaces its old items. In onStart the presenter is handed
 * the click sources exposed by the header, presentation, lists and communication widgets, and each
 * onStart call repeats these subscriptions. The navigation argument is read lazily from the
 * fragment's arguments and exposed as fragmentUi.
 */
package com.seltaro.galbeza.brandpage.fragments.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentBrandBinding
import com.seltaro.galbeza.brandpage.models.CommunicationContent
import com.seltaro.galbeza.brandpage.models.HeaderBrandUi
import com.seltaro.galbeza.brandpage.models.PrensentationBrandUi
import com.seltaro.galbeza.search_commons.models.node.Node
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.search_commons.models.ui.ProductListItemModel
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrandFragment : Hilt_BrandFragment<BrandFragmentPresenter, FragmentBrandBinding>(), BrandFragmentView {

    /**
     * The navArgs delegate builds the value on first access by calling
     * BrandFragmentArgs.fromBundle on the fragment's arguments, so a missing or null argument only
     * fails when args is first read.
     */
    val args: BrandFragmentArgs by navArgs()

    //region OVERRIDE -----------------------------------------------------------------------------
    override fun onStart() {
        super.onStart()
        // Subscribing here rather than in onViewCreated means the handlers are set up again every
        // time the fragment is started, for example after returning from another screen.
        with(presenter) {
            subscribeBannerOfferClick(binding.header.promoBannerClicked)
            // Both the presentation's "see products" source and the product list's "see all"
            // source go to the same nomenclature handler.
            subscribeNomenclatureClick(binding.presentation.seeProductsClicked)
            subscribeNomenclatureClick(binding.productListItems.seeAllClick)
            subscribeNodeClick(binding.nodes.itemClicked)
            subscribeProductClick(binding.products.itemClicked)
            subscribeProductListItemClick(binding.productListItems.itemClicked)
            subscribeNewsClick(binding.communications.itemClicked)
            subscribeAboutClick(binding.otherCommunications.itemClicked)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon is routed to onBackClick through a function reference, so
        // it behaves like the system back action.
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
    }

    /**
     * Neither container nor attachParent is used; the binding is inflated with the fragment's own
     * layoutInflater and no parent.
     */
    override fun createBinding(container: ViewGroup?, attachParent: Boolean) = FragmentBrandBinding.inflate(layoutInflater)
    //endregion

    //region VIEW ---------------------------------------------------------------------------------
    override fun showProductList(data: List<ProductListItemModel>) {
        // An empty list hides the section, but bind still runs so that items from an earlier
        // call are replaced.
        binding.productListItems.setVisibleIf(data.isNotEmpty())
        binding.productListItems.bind(data)
    }

    override fun showHeader(data: HeaderBrandUi) {
        binding.header.bind(data)
        // The toolbar title is set from the same header name that the header widget shows.
        binding.title.text = data.name
    }

    override fun showCommunications(data: List<CommunicationContent>) {
        binding.communications.setVisibleIf(data.isNotEmpty())
        binding.communications.bind(data)
    }

    override fun showProducts(data: List<Product>) {
        binding.products.setVisibleIf(data.isNotEmpty())
        // The products are mapped with ProductDescriptionDataUi.map and the fragment's context
        // before binding, so the widget receives display models rather than raw Product objects.
        binding.products.bind(ProductDescriptionDataUi.map(data, context))
    }

    override fun showPresentation(data: PrensentationBrandUi) {
        binding.presentation.setVisibleIf(data.isNotNull())
        binding.presentation.bind(data)
    }

    override fun showOtherCommunications(data: List<CommunicationContent>) {
        binding.otherCommunications.setVisibleIf(data.isNotEmpty())
        binding.otherCommunications.bind(data)
    }

    override fun showNodes(data: List<Node>) {
        binding.nodes.setVisibleIf(data.isNotEmpty())
        binding.nodes.bind(data)
    }

    /**
     * The getter reads args on every access, so the first read triggers the parsing from the
     * bundle.
     */
    override val fragmentUi: BrandFragmentUi
        get() = args.argumentDataUi
    //endregion

    //region CLICK  -------------------------------------------------------------------------------
    private fun onBackClick(view: View) {
        // When the fragment is detached, activity is null and the click does nothing.
        activity?.onBackPressed()
    }
    //endregion
}
