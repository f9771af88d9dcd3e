package com.seltaro.galbeza.brirotia.fragments.payment.select;

import android.content.Context;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPaymentFragmentPresenterProvider implements Factory<SelectPaymentFragmentPresenter>{
  /**
   * All seven arguments go to SelectPaymentModule.instance.providePresenter in declaration order:
   * view, context, brirotiaManager, storeManager, userManager, tracker, geolocationManager. Both
   * signatures must stay in step.
   */
  public static SelectPaymentFragmentPresenter provide(SelectPaymentView view, Context context,
      BrirotiaManager brirotiaManager, StoreManager storeManager, UserManager userManager,
      InStoreTracker tracker, GeolocationManager geolocationManager) {
    return Preconditions.checkNotNullFromProvides(SelectPaymentModule.instance.providePresenter(view,context,brirotiaManager,storeManager,userManager,tracker,geolocationManager));
  }
}
