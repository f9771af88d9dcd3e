package com.seltaro.galbeza.brirotia.fragments.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class BrirotiaLoaderFragmentFactory2 implements b_2<BrirotiaLoaderFragment> {
    /**
     * Returns the fragment as BrirotiaLoaderFragment through the factory INSTANCE, wrapped by
     * Preconditions.d.
     */
    public static BrirotiaLoaderFragment provideInstance(Fragment fragment) {
        return Preconditions.d(BrirotiaLoaderFragmentFactory.INSTANCE.asBrirotiaLoaderFragment(fragment));
    }
}
