package com.seltaro.galbeza.nomenclature.fragments.family;

import androidx.fragment.app.Fragment;

public final class FamilyFragmentFactory implements dagger.internal.Factory<FamilyFragment> {
    /**
     * Turning the Fragment into a FamilyFragment is left to FamilyModule.asFamilyFragment.
     */
    public static FamilyFragment provide(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FamilyModule.INSTANCE.asFamilyFragment(fragment));
    }
}
