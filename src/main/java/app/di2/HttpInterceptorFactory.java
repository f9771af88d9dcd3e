package app.di2;

import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor;

public final class HttpInterceptorFactory implements dagger.internal.Factory<CustomerContextInterceptor> {
  private final NetworkModule module;

  public HttpInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CustomerContextInterceptor get() {
    return provideHttpInterceptor(module);
  }

  public static HttpInterceptorFactory create(NetworkModule module) {
    return new HttpInterceptorFactory(module);
  }

  /**
   * Customer context interceptor; the module needs no inputs to build it.
   */
  public static CustomerContextInterceptor provideHttpInterceptor(NetworkModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCustomerCentricInterceptor());
  }
}
