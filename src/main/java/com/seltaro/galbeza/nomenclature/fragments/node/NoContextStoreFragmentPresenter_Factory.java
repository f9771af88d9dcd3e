package com.seltaro.galbeza.nomenclature.fragments.node;

import com.seltaro.galbeza.nomenclature.fragments.NoContextStoreFragmentPresenter;
import com.seltaro.galbeza.nomenclature.fragments.StoreView;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoContextStoreFragmentPresenter_Factory
    implements Factory<NoContextStoreFragmentPresenter> {

  public static NoContextStoreFragmentPresenter newInstance(
      StoreView storeView, StoreManager storeManager) {
    // Delegates to NodeFragmentProviders.INSTANCE. The store view and store manager go through
    // unchanged and in this order.
    return Preconditions.checkNotNullFromProvides(
        NodeFragmentProviders.INSTANCE.provideNoContextStoreFragmentPresenter(storeView, storeManager));
  }
}
