package com.seltaro.galbeza.dynamic_form.managers;

import dagger.internal.b_2;

import dynamicformapi.DynamicFormApi;

import retrofit2.Retrofit;

public final class DynamicFormApiFactory implements b_2<DynamicFormApi> {
  /**
   * Creates the DynamicFormApi service from the given Retrofit instance via
   * DynamicFormManagerModule.
   */
  public static DynamicFormApi provideDynamicFormApi(Retrofit retrofit) {
    return dagger.internal.c_2.d(DynamicFormManagerModule.INSTANCE.createService(retrofit));
  }
}
