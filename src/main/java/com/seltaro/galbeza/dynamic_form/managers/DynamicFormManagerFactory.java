/*
 * Supplies a DynamicFormManager to Dagger. Each get() pulls a DynamicFormService and a
 * StoreManager from their providers and passes them to DynamicFormManagerModule.createManager, and
 * a null manager is rejected.
 */
package com.seltaro.galbeza.dynamic_form.managers;

import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;

import dynamicformapi.DynamicFormService;

import javax.inject.Provider;

public final class DynamicFormManagerFactory implements Factory<DynamicFormManager> {
  private final Provider<DynamicFormService> apiProvider;

  private final Provider<StoreManager> storeManagerProvider;

  public DynamicFormManagerFactory(Provider<DynamicFormService> apiProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.apiProvider = apiProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public DynamicFormManager get() {
    return provideDynamicFormManager(apiProvider.get(), storeManagerProvider.get());
  }

  /**
   * Can be called directly with ready instances. The service comes first and the store manager
   * second, the same order createManager takes.
   */
  public static DynamicFormManager provideDynamicFormManager(DynamicFormService api,
      StoreManager storeManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DynamicFormManagerModule.INSTANCE.createManager(api, storeManager));
  }
}
