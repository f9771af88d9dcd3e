package com.seltaro.galbeza.productpage.fragments.quantity;

import androidx.fragment.app.Fragment;

public final class QuantitySelectBottomSheetFragmentProvider implements dagger.internal.Factory<QuantitySelectBottomSheetFragment> {
    public static QuantitySelectBottomSheetFragment provideFragment(Fragment fragment) {
        // Delegates to QuantitySelectFragmentHelper.instance.castToFragment, then passes the
        // result through dagger.internal.c_2.d.
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuantitySelectFragmentHelper.instance.castToFragment(fragment));
    }
}
