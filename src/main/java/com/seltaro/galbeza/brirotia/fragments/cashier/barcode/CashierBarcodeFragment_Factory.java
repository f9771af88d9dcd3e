/*
 * Provides a CashierBarcodeFragment to Dagger by taking a Fragment from the held provider on each
 * get() and converting it through CashierBarcodeModule.INSTANCE.asCashierBarcodeFragment. A null
 * result is rejected before it reaches the consumer, and create() is a static shorthand for the
 * constructor.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.barcode;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierBarcodeFragment_Factory implements Factory<CashierBarcodeFragment> {
    /**
     * Read again on every get(); this factory keeps no fragment between calls.
     */
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public CashierBarcodeFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CashierBarcodeFragment get() {
      return createFragment(fragmentProvider.get());
    }

    public static CashierBarcodeFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new CashierBarcodeFragment_Factory(fragmentProvider);
    }


    /**
     * Delegates to CashierBarcodeModule.INSTANCE and returns the result after
     * Preconditions.checkNotNullFromProvides.
     */
    public static CashierBarcodeFragment createFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(CashierBarcodeModule.INSTANCE.asCashierBarcodeFragment(fragment));
    }
}
