/*
 * Builds ProductAddAnswerPresenter for the dependency graph from five inputs: the view plus
 * product, user, config and auth managers. Each input has its own provider; get resolves all five
 * and passes them to newInstance, which delegates to ProductAddAnswerModule.createPresenter.
 * create and the constructor only store the providers, so nothing is resolved until get runs.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

public final class ProductAddAnswerPresenterFactory implements dagger.internal.Factory<ProductAddAnswerPresenter> {
  /**
   * Providers are held rather than instances so each get call resolves the current binding;
   * whether a provider returns a shared or fresh object depends on how it is bound.
   */
  private final javax.inject.Provider<ProductAddAnswerView> viewProvider;
  private final javax.inject.Provider<ProductManager> productManagerProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;
  private final javax.inject.Provider<ConfigManager> configManagerProvider;
  private final javax.inject.Provider<AuthManager> authManagerProvider;

  public ProductAddAnswerPresenterFactory(javax.inject.Provider<ProductAddAnswerView> viewProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<AuthManager> authManagerProvider) {
    this.viewProvider = viewProvider;
    this.productManagerProvider = productManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ProductAddAnswerPresenter get() {
    // Providers are asked in parameter order: view, product, user, config, auth; an exception from
    // any one stops construction before createPresenter runs.
    return newInstance(viewProvider.get(), productManagerProvider.get(), userManagerProvider.get(), configManagerProvider.get(), authManagerProvider.get());
  }

  public static ProductAddAnswerPresenterFactory create(javax.inject.Provider<ProductAddAnswerView> viewProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<AuthManager> authManagerProvider) {
    return new ProductAddAnswerPresenterFactory(viewProvider, productManagerProvider, userManagerProvider, configManagerProvider, authManagerProvider);
  }

  /**
   * Static so callers that already hold all five objects can build a presenter without a factory
   * instance.
   */
  public static ProductAddAnswerPresenter newInstance(ProductAddAnswerView view,
      ProductManager productManager, UserManager userManager, ConfigManager configManager,
      AuthManager authManager) {
    // checkNotNullFromProvides throws NullPointerException if createPresenter returns null, so get
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(ProductAddAnswerModule.INSTANCE.createPresenter(view, productManager, userManager, configManager, authManager));
  }
}
