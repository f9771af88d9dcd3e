/*
 * Shows a quantity picker built from its arguments and reports the choice through the parent
 * fragment manager. newInstance packs quantity, selector and pricing into the arguments, and the
 * private getters read them back on each access with fallbacks. Content expands the dialog and
 * hands those values and sendResult to the Compose graph, which calls it on confirm or cancel. A
 * caller receives the outcome by listening on the parent fragment manager under the request key
 * used in sendResult.
 */
package com.seltaro.galbeza.productpage.fragments.quantity

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltaro.galbeza.productpage.fragments.quantity.compose.QuantitySelectBottomSheetGraph
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector

/**
 * [BottomSheetDialogFragment] implementation that allows user to choose a quantity or display a quantity
 * @see com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
 * @see com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelectorType
 */
class QuantitySelectBottomSheetFragment
    : Hilt_QuantitySelectBottomSheetFragment<QuantitySelectState, QuantitySelectPresenter>(), QuantitySelectView {

    companion object {
        /**
         * Selector and pricing may be null; the getters below supply defaults when read.
         */
        fun newInstance(quantity: Int, quantitySelector: QuantitySelector?, pricing: Pricing?)
                = QuantitySelectBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SELECTOR, quantitySelector)
                putInt(ARG_QUANTITY, quantity)
                putParcelable(ARG_PRICING, pricing)
            }
        }
        internal const val ARG_SELECTOR = "ARG_SELECTOR"
        internal const val ARG_QUANTITY = "ARG_QUANTITY"
        internal const val ARG_PRICING = "ARG_PRICING"
    }

    // Falls back to 0 when no arguments are set.
    private val quantity get() = arguments?.getInt(ARG_QUANTITY) ?: 0
    private val pricing get() = arguments?.getParcelable<Pricing>(ARG_PRICING)
    // A missing selector becomes a default QuantitySelector, so Content never reads fields from
    // null.
    private val selector: QuantitySelector get() = arguments?.getParcelable<QuantitySelector>(ARG_SELECTOR) ?: QuantitySelector()

    /**
     * Publishes the selection to the parent fragment manager and dismisses the bottom sheet.
     * @param result an instance of subclass of the QuantitySelectorResult sealed class.
     */
    private fun sendResult(result: QuantitySelectorResult) {
        // Cancelled carries only RESULT_CODE; Success adds RESULT_QUANTITY, so choosing 3 yields
        // RESULT_OK and 3.
        val data = Bundle()
        when (result) {
            is QuantitySelectorResult.Cancelled -> {
                data.putInt("RESULT_CODE", Activity.RESULT_CANCELED)
            }
            is QuantitySelectorResult.Success -> {
                data.putInt("RESULT_CODE", Activity.RESULT_OK)
                data.putInt("RESULT_QUANTITY", result.quantity)
            }
        }

        // Listeners on the parent fragment manager with this exact key receive the bundle; the
        // sheet then closes.
        parentFragmentManager.setFragmentResult("REQUEST_KEY_ADD_QUANTITY_SELECTOR", data)
        dismiss()
    }

    @Composable
    override fun Content(state: QuantitySelectState) {

        //expand the bottom sheet dialog by default
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as BottomSheetDialog).behavior.skipCollapsed = true

        // A null capacity-unit label is passed to the graph as an empty string.
        QuantitySelectBottomSheetGraph(selector.type, quantity, selector.numberOfCapacityUnitPerSaleUnit, selector.capacityUnitPerSaleUnit?: "", selector.minimalQuantity, pricing, this::sendResult)
    }

}
