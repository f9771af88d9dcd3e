/*
 * Provides a BrirotiaCartRecapFragment to Dagger by taking a Fragment from the held provider on
 * each get() and converting it through BrirotiaCartRecapFactory.INSTANCE.asRecapFragment. A null
 * result fails fast instead of being handed to the consumer, and create() is a static shorthand
 * for the constructor.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.recap;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaCartRecapFragment_Factory implements Factory<BrirotiaCartRecapFragment> {
    /**
     * Queried again on every get(), so this factory keeps no fragment of its own between calls.
     */
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public BrirotiaCartRecapFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BrirotiaCartRecapFragment get() {
      return createFragment(fragmentProvider.get());
    }

    public static BrirotiaCartRecapFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new BrirotiaCartRecapFragment_Factory(fragmentProvider);
    }


    /**
     * Delegates to BrirotiaCartRecapFactory.INSTANCE and returns the result after
     * Preconditions.checkNotNullFromProvides.
     */
    public static BrirotiaCartRecapFragment createFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(BrirotiaCartRecapFactory.INSTANCE.asRecapFragment(fragment));
    }
}
