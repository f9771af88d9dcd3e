/*
 * Supplies a ProductDocumentsFragment to Dagger. Each get pulls a Fragment from the provider and
 * converts it with ProductDocumentsHelper.documentsFragment.
 */
package com.seltaro.galbeza.productpage.fragments.documents;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDocumentsFragment_Factory implements Factory<ProductDocumentsFragment> {
    /**
     * get asks this provider on every call, and the factory keeps no result.
     */
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public ProductDocumentsFragment_Factory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ProductDocumentsFragment get() {
      return provideFragment(fragmentProvider.get());
    }

    public static ProductDocumentsFragment_Factory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new ProductDocumentsFragment_Factory(fragmentProvider);
    }


    /**
     * Static so the component can call it directly. It throws if documentsFragment returns null
     * instead of handing null on.
     */
    public static ProductDocumentsFragment provideFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(
                ProductDocumentsHelper.INSTANCE.documentsFragment(fragment)
        );
    }

}
