package com.seltaro.galbeza.productpage.fragments.lot;

import android.content.Context;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSetPresenterProvider implements Factory<ProductSetPresenter> {
  /**
   * Passes all five arguments, including the Context, to the factory INSTANCE. The provider keeps
   * none of them.
   */
  public static ProductSetPresenter providePresenter(Context context, ProductSetView viewProvider,
      CartManager cartManager, ProductManager productManager, StoreManager storeManager) {
    return Preconditions.checkNotNullFromProvides(ProductSetFactory.INSTANCE.createPresenter(context, viewProvider, cartManager, productManager, storeManager));
  }
}
