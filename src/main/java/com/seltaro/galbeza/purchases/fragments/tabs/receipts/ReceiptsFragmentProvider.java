package com.seltaro.galbeza.purchases.fragments.tabs.receipts;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class ReceiptsFragmentProvider implements dagger.internal.b_2<ReceiptsFragment> {

    /**
     * Resolves the fragment with ReceiptsModule.asReceiptsFragment, then applies Preconditions.d
     * to the result.
     */
    public static ReceiptsFragment fromFragment(Fragment fragment) {
        return Preconditions.d(ReceiptsModule.INSTANCE.asReceiptsFragment(fragment));
    }
}
