/*
 * Dagger factory that builds a PaymentFormFragmentPresenter by pulling a view, a BrirotiaManager
 * and a ConfigManager from their providers and handing them to
 * PaymentFormModule.INSTANCE.providePresenter. The static create and provide methods let generated
 * component code build the factory or call the module directly without holding an instance.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.form;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentFormFragmentPresenterProvider implements Factory<PaymentFormFragmentPresenter>{
  private final javax.inject.Provider<PaymentFormView> viewProvider;
  private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
  private final javax.inject.Provider<ConfigManager> configManagerProvider;

  public PaymentFormFragmentPresenterProvider(javax.inject.Provider<PaymentFormView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider) {
    this.viewProvider = viewProvider;
    this.brirotiaManagerProvider = brirotiaManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PaymentFormFragmentPresenter get() {
    // Each get call asks all three providers anew, left to right, and calls the module again, so
    // no presenter is cached here.
    return provide(viewProvider.get(), brirotiaManagerProvider.get(), configManagerProvider.get());
  }

  public static PaymentFormFragmentPresenterProvider create(javax.inject.Provider<PaymentFormView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider) {
    return new PaymentFormFragmentPresenterProvider(viewProvider, brirotiaManagerProvider, configManagerProvider);
  }

  /**
   * Arguments go to PaymentFormModule.INSTANCE.providePresenter in this order: view,
   * brirotiaManager, configManager. Both signatures must stay in step.
   */
  public static PaymentFormFragmentPresenter provide(PaymentFormView view,
      BrirotiaManager brirotiaManager, ConfigManager configManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // presenter never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(PaymentFormModule.INSTANCE.providePresenter(view,brirotiaManager,configManager));
  }
}
