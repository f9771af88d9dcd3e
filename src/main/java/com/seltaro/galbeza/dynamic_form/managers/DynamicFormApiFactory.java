/*
 * Supplies a DynamicFormService to Dagger by taking a Retrofit instance from its provider and
 * passing it to DynamicFormManagerModule.createService.
 */
package com.seltaro.galbeza.dynamic_form.managers;

import dagger.internal.Factory;

import dynamicformapi.DynamicFormService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicFormApiFactory implements Factory<DynamicFormService> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicFormApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicFormService get() {
    // Reads the provider again on each call and builds the service through the static method,
    // where checkNotNullFromProvides rejects a null result.
    return provideDynamicFormApi(retrofitProvider.get());
  }

  /**
   * Creates the DynamicFormService service from the given Retrofit instance via
   * DynamicFormManagerModule.
   */
  public static DynamicFormService provideDynamicFormApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DynamicFormManagerModule.INSTANCE.createService(retrofit));
  }
}
