/*
 * Provides a BrirotiaScannerFragment to Dagger by taking a Fragment from the held provider on each
 * get() and converting it through BrirotiaScannerModule.INSTANCE.asScannerFragment. A null result
 * is rejected before reaching the consumer, and create() is a static shorthand for the
 * constructor.
 */
package com.seltaro.galbeza.brirotia.fragments.home;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaScannerFragment_Factory implements Factory<BrirotiaScannerFragment> {
    /**
     * Read again on each get(); this factory keeps no fragment between calls.
     */
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public BrirotiaScannerFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BrirotiaScannerFragment get() {
      return createFragment(fragmentProvider.get());
    }

    public static BrirotiaScannerFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new BrirotiaScannerFragment_Factory(fragmentProvider);
    }


    /**
     * Delegates to BrirotiaScannerModule.INSTANCE and returns the result after
     * Preconditions.checkNotNullFromProvides.
     */
    public static BrirotiaScannerFragment createFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(BrirotiaScannerModule.INSTANCE.asScannerFragment(fragment));
    }
}
