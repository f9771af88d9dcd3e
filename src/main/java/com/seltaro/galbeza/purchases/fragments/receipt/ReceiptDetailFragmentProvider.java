package com.seltaro.galbeza.purchases.fragments.receipt;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class ReceiptDetailFragmentProvider implements dagger.internal.Factory<ReceiptDetailFragment> {

    /**
     * Resolves the fragment through ReceiptDetailModule.asReceiptDetailFragment, then passes it
     * through Preconditions.d.
     */
    public static ReceiptDetailFragment fromFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(ReceiptDetailModule.INSTANCE.asReceiptDetailFragment(fragment));
    }
}
