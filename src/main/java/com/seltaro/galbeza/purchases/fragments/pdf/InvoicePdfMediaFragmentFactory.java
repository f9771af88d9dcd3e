package com.seltaro.galbeza.purchases.fragments.pdf;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class InvoicePdfMediaFragmentFactory implements b_2<InvoicePdfMediaFragment> {

    public static InvoicePdfMediaFragment createFragment(final Fragment fragment) {
        // Static provider that delegates to InvoicePdfPresenterFactory.INSTANCE.asPdfFragment and
        // c_2.d.
        return c_2.d(InvoicePdfPresenterFactory.INSTANCE.asPdfFragment(fragment));
    }
}
