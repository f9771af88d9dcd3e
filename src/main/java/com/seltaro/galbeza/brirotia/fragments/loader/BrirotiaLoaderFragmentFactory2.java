package com.seltaro.galbeza.brirotia.fragments.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaLoaderFragmentFactory2 implements Factory<BrirotiaLoaderFragment> {
    /**
     * Returns the fragment as BrirotiaLoaderFragment through the factory INSTANCE, wrapped by
     * Preconditions.d.
     */
    public static BrirotiaLoaderFragment provideInstance(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(BrirotiaLoaderFragmentFactory.INSTANCE.asBrirotiaLoaderFragment(fragment));
    }
}
