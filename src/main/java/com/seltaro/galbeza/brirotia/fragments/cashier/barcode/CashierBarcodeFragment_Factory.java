package com.seltaro.galbeza.brirotia.fragments.cashier.barcode;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierBarcodeFragment_Factory implements Factory<CashierBarcodeFragment> {

    /**
     * Delegates to CashierBarcodeModule.INSTANCE and returns the result after Preconditions.d.
     */
    public static CashierBarcodeFragment createFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(CashierBarcodeModule.INSTANCE.asCashierBarcodeFragment(fragment));
    }
}
