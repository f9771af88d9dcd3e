package com.seltaro.galbeza.brirotia.fragments.payment.form;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentFormFragmentPresenterProvider implements Factory<PaymentFormFragmentPresenter>{
  /**
   * Arguments go to PaymentFormModule.INSTANCE.providePresenter in this order: view,
   * brirotiaManager, configManager. Both signatures must stay in step.
   */
  public static PaymentFormFragmentPresenter provide(PaymentFormView view,
      BrirotiaManager brirotiaManager, ConfigManager configManager) {
    return Preconditions.checkNotNullFromProvides(PaymentFormModule.INSTANCE.providePresenter(view,brirotiaManager,configManager));
  }
}
