/*
 * Supplies a ProductHomeFragment to Dagger. get fetches a Fragment from the provider and passes it
 * to ProductHomePresenterFactory.asProductHomeFragment.
 */
package com.seltaro.galbeza.productpage.fragments.home;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductHomeFragment_Factory implements Factory<ProductHomeFragment> {
    /**
     * Queried anew on each get, because this factory stores no fragment.
     */
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public ProductHomeFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ProductHomeFragment get() {
      return provideFragment(fragmentProvider.get());
    }

    public static ProductHomeFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new ProductHomeFragment_Factory(fragmentProvider);
    }


    /**
     * Static so the component can call it directly. checkNotNullFromProvides throws if the
     * conversion returns null.
     */
    public static ProductHomeFragment provideFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(
                ProductHomePresenterFactory.INSTANCE.asProductHomeFragment(fragment)
        );
    }

}
