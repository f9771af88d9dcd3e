package com.seltaro.galbeza.dynamic_form.managers;

import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;

import dynamicformapi.DynamicFormApi;

public final class DynamicFormManagerFactory implements Factory<DynamicFormManager> {
  /**
   * Builds the manager from the API service and StoreManager using
   * DynamicFormManagerModule.createManager.
   */
  public static DynamicFormManager provideDynamicFormManager(DynamicFormApi api,
      StoreManager storeManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DynamicFormManagerModule.INSTANCE.createManager(api, storeManager));
  }
}
