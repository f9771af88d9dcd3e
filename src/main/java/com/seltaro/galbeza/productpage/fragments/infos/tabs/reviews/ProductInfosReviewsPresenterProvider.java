/*
 * Factory for ProductInfosReviewsPresenter. Each get call resolves the view provider and the four
 * manager providers, then hands the results to
 * ProductInfosReviewsPresenterFactory.INSTANCE.createPresenter. A null result from that call is
 * turned into an exception. No presenter is cached in this class, so any reuse is up to
 * createPresenter.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosReviewsPresenterProvider implements Factory<ProductInfosReviewsPresenter> {
  /**
   * The providers are stored unresolved and are called only in get, so building this factory does
   * not create the view or any manager.
   */
  private final javax.inject.Provider<ProductInfosReviewsView> viewProviderProvider;
  private final javax.inject.Provider<ProductManager> productManagerProvider;
  private final javax.inject.Provider<UserManager> userSessionProvider;
  private final javax.inject.Provider<EnvironmentManager> envProvider;
  private final javax.inject.Provider<CountryConfigManager> countryConfigProvider;

  public ProductInfosReviewsPresenterProvider(javax.inject.Provider<ProductInfosReviewsView> viewProviderProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<EnvironmentManager> envProvider, javax.inject.Provider<CountryConfigManager> countryConfigProvider) {
    this.viewProviderProvider = viewProviderProvider;
    this.productManagerProvider = productManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.envProvider = envProvider;
    this.countryConfigProvider = countryConfigProvider;
  }

  @Override
  public ProductInfosReviewsPresenter get() {
    // Java evaluates the arguments left to right, so the providers resolve in this order: view,
    // product manager, user manager, environment, country config. This order must match
    // providePresenter's parameters.
    return providePresenter(viewProviderProvider.get(), productManagerProvider.get(), userSessionProvider.get(), envProvider.get(), countryConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ProductInfosReviewsPresenterProvider create(javax.inject.Provider<ProductInfosReviewsView> viewProviderProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<EnvironmentManager> envProvider, javax.inject.Provider<CountryConfigManager> countryConfigProvider) {
    return new ProductInfosReviewsPresenterProvider(viewProviderProvider, productManagerProvider, userSessionProvider, envProvider, countryConfigProvider);
  }

  public static ProductInfosReviewsPresenter providePresenter(ProductInfosReviewsView viewProvider,
      ProductManager productManager, UserManager userSession, EnvironmentManager env,
      CountryConfigManager countryConfig) {
    // A null from createPresenter becomes a NullPointerException via checkNotNullFromProvides
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ProductInfosReviewsPresenterFactory.INSTANCE.createPresenter(viewProvider, productManager, userSession, env, countryConfig));
  }
}
