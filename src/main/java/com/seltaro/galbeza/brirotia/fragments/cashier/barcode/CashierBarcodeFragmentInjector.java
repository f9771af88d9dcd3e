/*
 * Hilt_CashierBarcodeFragment casts its component to this interface to inject the fragment.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.barcode;

public interface CashierBarcodeFragmentInjector {

    void inject(CashierBarcodeFragment fragment);
}
