package com.seltaro.galbeza.purchases.fragments.pdf;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoicePdfMediaFragmentFactory implements Factory<InvoicePdfMediaFragment> {

    public static InvoicePdfMediaFragment createFragment(final Fragment fragment) {
        // Static provider that delegates to InvoicePdfPresenterFactory.INSTANCE.asPdfFragment and
        // c_2.d.
        return Preconditions.checkNotNullFromProvides(InvoicePdfPresenterFactory.INSTANCE.asPdfFragment(fragment));
    }
}
