/*
 * Shows the offers detail screen for a product passed through navigation arguments, drawing its
 * state through a Compose screen whose back action pops the fragment. It acts as the presenter's
 * view: it supplies the product and shows a confirmation dialog on request. While it is visible,
 * the host activity's action bar is hidden.
 */
package com.seltaro.galbeza.productpage.fragments.offers

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.di.StringResources
import com.seltaro.galbeza.productpage.fragments.offers.compose.OffersDetailScreen
import com.seltaro.galbeza.productpage.fragments.offers.compose.OffersDetailState
import com.seltaro.galbeza.search_commons.models.product.Product

class OffersDetailFragment :
    Hilt_OffersDetailFragment<OffersDetailState, OffersDetailFragmentPresenter>(), OffersDetailView {

    private val args: OffersDetailFragmentArgs by navArgs()

    /**
     * The dialog has only a positive button, so confirm runs only when that button is tapped;
     * dismissing the dialog any other way runs nothing.
     */
    override fun showConfirmation(confirm: () -> Unit) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(StringResources.confirmationMessage)
            setPositiveButton(StringResources.positiveButton) { dialog, _ ->
                onConfirmClick(confirm, dialog)
            }
        }.create().show()
    }

    private companion object {
        fun onConfirmClick(confirm: () -> Unit, dialog: DialogInterface) {
            confirm.invoke()
        }
    }

    /**
     * This can be null, because the navigation argument is declared nullable.
     */
    override fun getProduct(): Product? = args.product

    @Composable
    override fun renderState(state: OffersDetailState) =
        OffersDetailScreen(state, ::popFragment)

    /**
     * Safe casts mean a host that is not an AppCompatActivity, or has no support action bar, is
     * left unchanged.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * The bar is shown again before the superclass stop logic runs, undoing the hide done in
     * onResume.
     */
    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }
}
