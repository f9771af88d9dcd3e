/*
 * Shows the cart summary screen: a vertical list of products with the total quantity and price
 * below. The list is set up in onViewCreated. After that the presenter calls showCart or
 * showError. showCart is the step that makes the content layout visible.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.recap

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartAdapter
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.tech.core.extensions.formatDecimal
import dagger.hilt.android.AndroidEntryPoint
import databinding.RapidscanCartRecapBinding
import brirotia.R

/**
 * [androidx.fragment.app.Fragment] BrirotiaCartRecap displays the products of the cart with their
 * total quantity and price
 */
@AndroidEntryPoint
class BrirotiaCartRecapFragment :
    Hilt_BrirotiaCartRecapFragment<BrirotiaCartRecapPresenter, RapidscanCartRecapBinding>(),
    BrirotiaCartRecapView {

    // adapter which display products
    private val adapter: BrirotiaCartAdapter = BrirotiaCartAdapter()

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): RapidscanCartRecapBinding {
        // Inflates from the fragment's own layoutInflater, and the container and attachParent
        // arguments are not passed on.
        return RapidscanCartRecapBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The divider and the layout manager both use the vertical orientation, so the dividers
        // fall between rows.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, LinearLayoutManager.VERTICAL),
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false,
        )
        binding.recyclerView.adapter = adapter

        binding.toolbar.setNavigationOnClickListener {
            // Does nothing when the fragment is not attached to an activity.
            activity?.onBackPressed()
        }
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showCart(cart: BrirotiaCart) {
        binding.contentLayout.visibility = View.VISIBLE

        // A null item context or item list becomes an empty list, so the adapter always receives a
        // list and never null.
        adapter.submitProducts(cart.itemContext?.items.orEmpty().toList())
        // The total serves both as the plural selector and as the format argument, so in English 1
        // picks the singular form and 3 picks the plural form showing "3". Without a context the
        // text is set to null.
        binding.quantityText.text = context?.resources?.getQuantityString(R.plurals.brirotia_cart_recap_quantity, cart.getTotalQuantity(), cart.getTotalQuantity())
        binding.priceText.text = getString(R.string.brirotia_cart_recap_price, cart.discountPrice.formatDecimal(withDecimal = true))
    }

    override fun getDefaultErrorMessage(): String {
        return getString(R.string.brirotia_error_default)
    }
}
