package com.seltaro.galbeza.productpage.fragments.samples;

import android.content.Context;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SamplesDetailsPresenterFactory implements Factory<SamplesDetailsFragmentPresenter> {

    /**
     * Builds the presenter via SamplesDetailsFragmentFactory.createPresenter. The view, context
     * and three managers are passed unchanged and in order.
     */
    public static SamplesDetailsFragmentPresenter providePresenter(
            SamplesDetailsView view, Context context, CartManager cartManager,
            ProductManager productManager, StoreManager storeManager
    ) {
        return Preconditions.checkNotNullFromProvides(SamplesDetailsFragmentFactory.INSTANCE.createPresenter(
                view, context, cartManager, productManager, storeManager
        ));
    }
}
