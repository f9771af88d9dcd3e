package com.seltaro.galbeza.brirotia.fragments.loyalty;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class BrirotiaLoyaltyFragmentFactory implements b_2<BrirotiaLoyaltyFragment> {
    /**
     * Returns the fragment as BrirotiaLoyaltyFragment through BrirotiaLoyaltyFactory, wrapped by
     * Preconditions.d.
     */
    public static BrirotiaLoyaltyFragment provideInstance(Fragment fragment) {
        return Preconditions.d(BrirotiaLoyaltyFactory.INSTANCE.asLoyaltyFragment(fragment));
    }
}
