package com.seltaro.galbeza.productpage.fragments.variant

import android.os.Bundle
import com.seltaro.galbeza.productpage.model.VariantValueUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class VariantDetailsFragmentPresenter(v: VariantDetailsFragmentView) :
    StatefulPresenter<VariantDetailsFragmentView, VariantDetailsFragmentState>(v) {
    override fun initialState(): VariantDetailsFragmentState {
        return VariantDetailsFragmentState()
    }

    override fun onCreate() {
        super.onCreate()
        // Without a variant from the view, the loader is shown and the state keeps its null
        // variant.
        val variant = view?.variant
        if (variant != null) reduceState { copy(variant = variant) }
        else view?.showLoader()
    }

    fun onVariantClick(variantValue: VariantValueUi) {
        //Verify if is different product.
        state.variant?.values?.find {
            // A match needs the clicked productId on an unselected entry. A tap on the selected
            // entry returns it as is; a null variant, null values or no match stop with the loader.
            it.productId == variantValue.productId && !it.selected
        } ?: run {
            if (state.variant?.values?.any { it.productId == variantValue.productId && it.selected } == true) {
                view?.onVariantSelected(variantValue)
            } else {
                view?.showLoader() //Ensure is different product
            }
            return
        }

        //Update selected variant
        reduceState {
            copy(variant = variant?.copy(values = variant.values?.map {
                // Every value with the clicked productId becomes selected and all others are
                // cleared.
                it.copy(selected = it.productId == variantValue.productId)
            }))
        }

        val data = Bundle().apply {
            putString("ARG_PRODUCT", variantValue.productId)
            putString("ARG_LABEL", variantValue.value)
            putParcelable("ARG_MEDIA", variantValue.visualPrincipal?.let { Media.fromString(it) })
        }
        view?.onVariantSelected(variantValue)
    }
}
