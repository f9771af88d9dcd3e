package com.seltaro.galbeza.nomenclature.fragments.node;

import com.seltaro.galbeza.nomenclature.fragments.NoContextStoreFragmentPresenter;
import com.seltaro.galbeza.nomenclature.fragments.StoreView;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class NoContextStoreFragmentPresenter_Factory
    implements b_2<NoContextStoreFragmentPresenter> {

  public static NoContextStoreFragmentPresenter newInstance(
      StoreView storeView, StoreManager storeManager) {
    // Delegates to NodeFragmentProviders.INSTANCE. The store view and store manager go through
    // unchanged and in this order.
    return c_2.d(
        NodeFragmentProviders.INSTANCE.provideNoContextStoreFragmentPresenter(storeView, storeManager));
  }
}
