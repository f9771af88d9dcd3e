/*
 * Dagger factory that yields a BrirotiaLoaderFragment: get pulls a Fragment from the provider on
 * every call and passes it to provideInstance, which converts it through
 * BrirotiaLoaderFragmentFactory.INSTANCE.
 */
package com.seltaro.galbeza.brirotia.fragments.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaLoaderFragmentFactory_AsBrirotiaLoaderFragmentFactory implements Factory<BrirotiaLoaderFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public BrirotiaLoaderFragmentFactory_AsBrirotiaLoaderFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BrirotiaLoaderFragment get() {
      // Nothing is cached, so each get call asks the provider again and the result follows
      // whatever Fragment it returns.
      return provideInstance(fragmentProvider.get());
    }

    public static BrirotiaLoaderFragmentFactory_AsBrirotiaLoaderFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new BrirotiaLoaderFragmentFactory_AsBrirotiaLoaderFragmentFactory(fragmentProvider);
    }

    /**
     * Returns the fragment as BrirotiaLoaderFragment through the factory INSTANCE, wrapped by
     * Preconditions.checkNotNullFromProvides.
     */
    public static BrirotiaLoaderFragment provideInstance(Fragment fragment) {
        // checkNotNullFromProvides throws if the conversion yields null, so get never returns
        // null.
        return Preconditions.checkNotNullFromProvides(BrirotiaLoaderFragmentFactory.INSTANCE.asBrirotiaLoaderFragment(fragment));
    }
}
