package com.seltaro.galbeza.productpage.fragments.quantity;

/**
 * inject() casts the result of L2() to this interface; any other type throws ClassCastException.
 */
public interface QuantitySelectBottomSheetFragmentInjector {
    void injectQuantitySelectBottomSheetFragment(QuantitySelectBottomSheetFragment quantitySelectBottomSheetFragment);
}
