/*
 * Builds a CartService by handing the Retrofit instance from its provider to
 * UserModule.createCartService on each get call.
 */
package user;

import services.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CartServiceFactory implements Factory<CartService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CartServiceFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    return provideCartService(module, retrofitProvider.get());
  }

  public static CartService provideCartService(UserModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.createCartService(retrofit));
  }
}
