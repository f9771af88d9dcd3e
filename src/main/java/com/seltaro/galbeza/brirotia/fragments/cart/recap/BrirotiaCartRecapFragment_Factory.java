package com.seltaro.galbeza.brirotia.fragments.cart.recap;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaCartRecapFragment_Factory implements Factory<BrirotiaCartRecapFragment> {

    /**
     * Delegates to BrirotiaCartRecapFactory.INSTANCE and returns the result after
     * Preconditions.d.
     */
    public static BrirotiaCartRecapFragment createFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(BrirotiaCartRecapFactory.INSTANCE.asRecapFragment(fragment));
    }
}
