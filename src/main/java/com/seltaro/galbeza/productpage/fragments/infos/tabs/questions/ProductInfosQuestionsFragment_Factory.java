/*
 * Supplies a ProductInfosQuestionsFragment to Dagger. get takes a Fragment from the provider and
 * passes it to ProductInfosQuestionsFactory.asQuestionsFragment.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosQuestionsFragment_Factory implements Factory<ProductInfosQuestionsFragment> {
    /**
     * Asked on every get, because the factory itself keeps no fragment.
     */
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public ProductInfosQuestionsFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ProductInfosQuestionsFragment get() {
      return provideFragment(fragmentProvider.get());
    }

    public static ProductInfosQuestionsFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new ProductInfosQuestionsFragment_Factory(fragmentProvider);
    }


    /**
     * Static so the component can call it directly. It throws when asQuestionsFragment returns
     * null, so null is never injected.
     */
    public static ProductInfosQuestionsFragment provideFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(
                ProductInfosQuestionsFactory.INSTANCE.asQuestionsFragment(fragment)
        );
    }

}
