package com.seltaro.galbeza.purchases.fragments.details.brirotia;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

public final class BrirotiaHistoryFragmentFactory implements Factory<BrirotiaHistoryFragment> {

    /**
     * Static provider that delegates to BrirotiaHistoryFactory.INSTANCE.toHistoryFragment and
     * c_2.d.
     */
    public static BrirotiaHistoryFragment createFragment(final Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(BrirotiaHistoryFactory.INSTANCE.toHistoryFragment(fragment));
    }
}
