/*
 * Builds ProductInfosQuestionsPresenter for Dagger from a ProductInfosQuestionsView and a
 * ProductManager. Each get asks both providers, view first, and passes the values to
 * ProductInfosQuestionsFactory.createPresenter. Nothing is cached in this factory, so every get
 * goes through createPresenter again. A null presenter is turned into an exception by
 * checkNotNullFromProvides.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosQuestionsPresenter_Factory implements Factory<ProductInfosQuestionsPresenter> {
    private final javax.inject.Provider<ProductInfosQuestionsView> viewProvider;
    private final javax.inject.Provider<ProductManager> productManagerProvider;

    /**
     * Only stores the two providers, and neither is queried before get.
     */
    public ProductInfosQuestionsPresenter_Factory(javax.inject.Provider<ProductInfosQuestionsView> viewProvider, javax.inject.Provider<ProductManager> productManagerProvider) {
      this.viewProvider = viewProvider;
      this.productManagerProvider = productManagerProvider;
    }

    @Override
    public ProductInfosQuestionsPresenter get() {
      // Each call reads both providers once. An exception from either leaves no presenter built.
      return providePresenter(viewProvider.get(), productManagerProvider.get());
    }

    public static ProductInfosQuestionsPresenter_Factory create(javax.inject.Provider<ProductInfosQuestionsView> viewProvider, javax.inject.Provider<ProductManager> productManagerProvider) {
      return new ProductInfosQuestionsPresenter_Factory(viewProvider, productManagerProvider);
    }


    /**
     * Static path for a component that already holds the view and manager. It rejects a null
     * presenter.
     */
    public static ProductInfosQuestionsPresenter providePresenter(ProductInfosQuestionsView view, ProductManager productManager) {
        return Preconditions.checkNotNullFromProvides(
                ProductInfosQuestionsFactory.INSTANCE.createPresenter(view, productManager)
        );
    }

}
