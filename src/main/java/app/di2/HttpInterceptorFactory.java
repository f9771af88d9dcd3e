package app.di2;

import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor;

public final class HttpInterceptorFactory implements dagger.internal.Factory<CustomerContextInterceptor> {
  /**
   * Customer context interceptor; the module needs no inputs to build it.
   */
  public static CustomerContextInterceptor provideHttpInterceptor(NetworkModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCustomerCentricInterceptor());
  }
}
