package com.seltaro.galbeza.dynamic_form.managers;

import dagger.internal.Factory;

import dynamicformapi.DynamicFormApi;

import retrofit2.Retrofit;

public final class DynamicFormApiFactory implements Factory<DynamicFormApi> {
  /**
   * Creates the DynamicFormApi service from the given Retrofit instance via
   * DynamicFormManagerModule.
   */
  public static DynamicFormApi provideDynamicFormApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DynamicFormManagerModule.INSTANCE.createService(retrofit));
  }
}
