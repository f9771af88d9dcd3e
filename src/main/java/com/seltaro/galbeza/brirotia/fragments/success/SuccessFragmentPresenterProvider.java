package com.seltaro.galbeza.brirotia.fragments.success;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessFragmentPresenterProvider implements Factory<SuccessFragmentPresenter>{
  /**
   * Passes view, brirotiaManager, storeManager and airshipManager to
   * SuccessFragmentModule.INSTANCE.providePresenter in that order. The module's parameter order
   * must match.
   */
  public static SuccessFragmentPresenter provide(SuccessView view,
      BrirotiaManager brirotiaManager, StoreManager storeManager,
      AirshipManager airshipManager) {
    return Preconditions.checkNotNullFromProvides(SuccessFragmentModule.INSTANCE.providePresenter(view,brirotiaManager,storeManager,airshipManager));
  }
}
