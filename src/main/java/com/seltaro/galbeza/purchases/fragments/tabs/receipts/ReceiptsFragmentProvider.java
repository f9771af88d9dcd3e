package com.seltaro.galbeza.purchases.fragments.tabs.receipts;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class ReceiptsFragmentProvider implements dagger.internal.Factory<ReceiptsFragment> {

    /**
     * Resolves the fragment with ReceiptsModule.asReceiptsFragment, then applies Preconditions.d
     * to the result.
     */
    public static ReceiptsFragment fromFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(ReceiptsModule.INSTANCE.asReceiptsFragment(fragment));
    }
}
