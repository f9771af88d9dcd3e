package com.seltaro.galbeza.brirotia.fragments.loyalty;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaLoyaltyFragmentFactory implements Factory<BrirotiaLoyaltyFragment> {
    /**
     * Returns the fragment as BrirotiaLoyaltyFragment through BrirotiaLoyaltyFactory, wrapped by
     * Preconditions.d.
     */
    public static BrirotiaLoyaltyFragment provideInstance(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(BrirotiaLoyaltyFactory.INSTANCE.asLoyaltyFragment(fragment));
    }
}
