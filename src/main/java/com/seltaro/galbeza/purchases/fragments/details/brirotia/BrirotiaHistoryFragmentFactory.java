package com.seltaro.galbeza.purchases.fragments.details.brirotia;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;

public final class BrirotiaHistoryFragmentFactory implements b_2<BrirotiaHistoryFragment> {

    /**
     * Static provider that delegates to BrirotiaHistoryFactory.INSTANCE.toHistoryFragment and
     * c_2.d.
     */
    public static BrirotiaHistoryFragment createFragment(final Fragment fragment) {
        return dagger.internal.c_2.d(BrirotiaHistoryFactory.INSTANCE.toHistoryFragment(fragment));
    }
}
