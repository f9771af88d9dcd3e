/*
 * Builds a CustomerServiceV3 from a Retrofit instance via UserModule.createCustomerService. get
 * fetches the Retrofit from its provider each time, and the static method can be called with one
 * directly.
 */
package user;

import service.CustomerServiceV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CustomerServiceFactory implements Factory<CustomerServiceV3> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CustomerServiceFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerServiceV3 get() {
    return provideCustomerService(module, retrofitProvider.get());
  }

  public static CustomerServiceV3 provideCustomerService(UserModule instance, Retrofit retrofit) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createCustomerService(retrofit));
  }
}
