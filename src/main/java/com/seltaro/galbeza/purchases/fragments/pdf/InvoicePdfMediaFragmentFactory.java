/*
 * Dagger factory that produces InvoicePdfMediaFragment. get() takes a Fragment from
 * fragmentProvider and hands it to the static createFragment, whose result is null-checked before
 * it is returned.
 */
package com.seltaro.galbeza.purchases.fragments.pdf;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoicePdfMediaFragmentFactory implements Factory<InvoicePdfMediaFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public InvoicePdfMediaFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public InvoicePdfMediaFragment get() {
      // The provider is consulted on every call; nothing is cached in this factory.
      return createFragment(fragmentProvider.get());
    }

    public static InvoicePdfMediaFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new InvoicePdfMediaFragmentFactory(fragmentProvider);
    }


    /**
     * A null from asPdfFragment surfaces as a NullPointerException here rather than reaching the
     * caller.
     */
    public static InvoicePdfMediaFragment createFragment(final Fragment fragment) {
        // Static provider that delegates to InvoicePdfPresenterFactory.INSTANCE.asPdfFragment and
        // Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(InvoicePdfPresenterFactory.INSTANCE.asPdfFragment(fragment));
    }
}
