package com.seltaro.galbeza.dynamic_form.managers;

import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.b_2;

import dynamicformapi.DynamicFormApi;

public final class DynamicFormManagerFactory implements b_2<DynamicFormManager> {
  /**
   * Builds the manager from the API service and StoreManager using
   * DynamicFormManagerModule.createManager.
   */
  public static DynamicFormManager provideDynamicFormManager(DynamicFormApi api,
      StoreManager storeManager) {
    return dagger.internal.c_2.d(DynamicFormManagerModule.INSTANCE.createManager(api, storeManager));
  }
}
