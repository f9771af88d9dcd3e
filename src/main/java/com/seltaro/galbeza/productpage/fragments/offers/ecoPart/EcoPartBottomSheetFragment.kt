/*
 * Bottom sheet that shows an EcoPart's title and description. newInstance stores the EcoPart in
 * the arguments, the presenter reads it back through ecoPart, and Content renders the resulting
 * state.
 */
package com.seltaro.galbeza.productpage.fragments.offers.ecoPart

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.seltaro.galbeza.search_commons.models.offers.price.EcoPart

class EcoPartBottomSheetFragment : Hilt_EcoPartBottomSheetFragment<EcoPartState, EcoPartBottomSheetPresenter>(),
    EcoPartBottomSheetView {

    companion object {
        fun newInstance(ecoPart: EcoPart): EcoPartBottomSheetFragment =
            EcoPartBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one the ecoPart getter reads, or the presenter gets
                    // null.
                    putParcelable("arg_ecopart", ecoPart)
                }
            }
    }

    override val ecoPart: EcoPart?
        get() = arguments?.getParcelable("arg_ecopart")

    @Composable
    override fun Content(state: EcoPartState) {
        EcoPartBottomSheetComponent(
            title = state.title.orEmpty(),
            content = state.description.orEmpty()
        ) {
            dismiss()
        }
    }
}
