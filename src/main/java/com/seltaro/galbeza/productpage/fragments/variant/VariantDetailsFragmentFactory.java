/*
 * Dagger factory that turns a provided Fragment into a VariantDetailsFragment. get() asks
 * fragmentProvider for a value on every call and hands it to the static createFragment, which
 * converts it through VariantDetailsFragmentHelper and rejects a null result.
 */
package com.seltaro.galbeza.productpage.fragments.variant;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariantDetailsFragmentFactory implements Factory<VariantDetailsFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public VariantDetailsFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public VariantDetailsFragment get() {
      // Nothing is cached here; each call repeats the provider lookup and the conversion.
      return createFragment(fragmentProvider.get());
    }

    public static VariantDetailsFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new VariantDetailsFragmentFactory(fragmentProvider);
    }


    /**
     * Static provider that delegates to VariantDetailsFragmentHelper.INSTANCE and passes the
     * result through Preconditions.checkNotNullFromProvides.
     */
    public static VariantDetailsFragment createFragment(final Fragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException when toFragment returns null, so
        // a null never reaches the caller.
        return Preconditions.checkNotNullFromProvides(VariantDetailsFragmentHelper.INSTANCE.toFragment(fragment));
    }
}
