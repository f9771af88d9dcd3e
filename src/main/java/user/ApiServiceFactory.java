package user;

import services.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a CartService built by UserModule from a Retrofit instance.
 */
public final class ApiServiceFactory implements Factory<CartService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    // The Retrofit provider is asked on every call; nothing is cached here.
    return provideApiService(module, retrofitProvider.get());
  }

  public static CartService provideApiService(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createCartService(retrofit));
  }
}
