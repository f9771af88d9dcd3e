package com.seltaro.galbeza.productpage.fragments.quantity;

/**
 * inject() casts the result of generatedComponent() to this interface; any other type throws ClassCastException.
 */
public interface QuantitySelectBottomSheetFragmentInjector {
    void injectQuantitySelectBottomSheetFragment(QuantitySelectBottomSheetFragment quantitySelectBottomSheetFragment);
}
