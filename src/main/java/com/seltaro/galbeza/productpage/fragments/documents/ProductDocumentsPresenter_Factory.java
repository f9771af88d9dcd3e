/*
 * Supplies ProductDocumentsPresenter to Dagger. Each get takes a ProductDocumentsView from the
 * provider and builds the presenter through ProductDocumentsHelper.createPresenter.
 */
package com.seltaro.galbeza.productpage.fragments.documents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDocumentsPresenter_Factory implements Factory<ProductDocumentsPresenter> {
    private final javax.inject.Provider<ProductDocumentsView> viewProvider;

    public ProductDocumentsPresenter_Factory(javax.inject.Provider<ProductDocumentsView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public ProductDocumentsPresenter get() {
      return providePresenter(viewProvider.get());
    }

    public static ProductDocumentsPresenter_Factory create(javax.inject.Provider<ProductDocumentsView> viewProvider) {
      return new ProductDocumentsPresenter_Factory(viewProvider);
    }


    /**
     * Static entry used by get and directly by the component. A null presenter fails here rather
     * than being injected.
     */
    public static ProductDocumentsPresenter providePresenter(ProductDocumentsView view) {
        return Preconditions.checkNotNullFromProvides(
                ProductDocumentsHelper.INSTANCE.createPresenter(view)
        );
    }

}
