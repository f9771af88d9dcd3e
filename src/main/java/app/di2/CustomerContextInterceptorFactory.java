/*
 * Supplies a CustomerContextInterceptor by asking the NetworkModule given at construction, with no
 * other inputs. get() and the static provide method follow the same path.
 */
package app.di2;

import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor;

public final class CustomerContextInterceptorFactory implements dagger.internal.Factory<CustomerContextInterceptor> {
  private final NetworkModule module;

  public CustomerContextInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CustomerContextInterceptor get() {
    return provideCustomerContextInterceptor(module);
  }

  public static CustomerContextInterceptorFactory create(NetworkModule module) {
    return new CustomerContextInterceptorFactory(module);
  }

  /**
   * Customer context interceptor; the module needs no inputs to build it.
   */
  public static CustomerContextInterceptor provideCustomerContextInterceptor(NetworkModule module) {
    // Each call asks the module again, so whether the same interceptor comes back depends on the
    // module. A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCustomerCentricInterceptor());
  }
}
