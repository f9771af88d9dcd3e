/*
 * Supplies a ProductInfosFragment to Dagger. get obtains a Fragment from the provider and hands it
 * to ProductInfosFactory.asProductInfosFragment.
 */
package com.seltaro.galbeza.productpage.fragments.infos;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosFragment_Factory implements Factory<ProductInfosFragment> {
    /**
     * Read on every get, because the factory stores nothing between calls.
     */
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public ProductInfosFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ProductInfosFragment get() {
      return provideFragment(fragmentProvider.get());
    }

    public static ProductInfosFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new ProductInfosFragment_Factory(fragmentProvider);
    }


    /**
     * Static so the component can call it directly. A null from asProductInfosFragment fails here.
     */
    public static ProductInfosFragment provideFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(
                ProductInfosFactory.INSTANCE.asProductInfosFragment(fragment)
        );
    }

}
