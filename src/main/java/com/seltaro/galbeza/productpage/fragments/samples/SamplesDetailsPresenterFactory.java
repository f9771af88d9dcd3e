/*
 * Produces a SamplesDetailsFragmentPresenter from five providers: the view, a Context, and the
 * cart, product and store managers. get resolves each provider once, in that order, and passes the
 * results to SamplesDetailsFragmentFactory.createPresenter. The static create wraps providers in a
 * new factory, and the static providePresenter runs the same call with ready values.
 */
package com.seltaro.galbeza.productpage.fragments.samples;

import android.content.Context;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SamplesDetailsPresenterFactory implements Factory<SamplesDetailsFragmentPresenter> {
    private final javax.inject.Provider<SamplesDetailsView> viewProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<CartManager> cartManagerProvider;
    private final javax.inject.Provider<ProductManager> productManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    /**
     * Holds the providers only; resolution waits until get.
     */
    public SamplesDetailsPresenterFactory(javax.inject.Provider<SamplesDetailsView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      this.viewProvider = viewProvider;
      this.contextProvider = contextProvider;
      this.cartManagerProvider = cartManagerProvider;
      this.productManagerProvider = productManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
    }

    @Override
    public SamplesDetailsFragmentPresenter get() {
      // All five providers are queried on every call, so each get can see fresh values; this class
      // keeps no cached presenter.
      return providePresenter(viewProvider.get(), contextProvider.get(), cartManagerProvider.get(), productManagerProvider.get(), storeManagerProvider.get());
    }

    public static SamplesDetailsPresenterFactory create(javax.inject.Provider<SamplesDetailsView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      return new SamplesDetailsPresenterFactory(viewProvider, contextProvider, cartManagerProvider, productManagerProvider, storeManagerProvider);
    }


    public static SamplesDetailsFragmentPresenter providePresenter(
            SamplesDetailsView view, Context context, CartManager cartManager,
            ProductManager productManager, StoreManager storeManager
    ) {
        // checkNotNullFromProvides turns a null from createPresenter into an exception, so callers
        // never receive null.
        return Preconditions.checkNotNullFromProvides(SamplesDetailsFragmentFactory.INSTANCE.createPresenter(
                view, context, cartManager, productManager, storeManager
        ));
    }
}
