/*
 * Builds ProductAskQuestionPresenter for Dagger from five providers: the view, ProductManager,
 * UserManager, ConfigManager and AuthManager. The constructor and create() only store the
 * providers. get() resolves each provider once per call and hands the values to the static
 * providePresenter, which calls the module. Nothing is cached, so each get() returns whatever the
 * module produces for that call.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;

public final class ProductAskQuestionPresenterFactory implements Factory<ProductAskQuestionPresenter> {
    /**
     * Providers are held instead of values, so dependencies are resolved only when get() runs and
     * not when the factory is built.
     */
    private final javax.inject.Provider<ProductAskQuestionView> provideViewArgProvider;
    private final javax.inject.Provider<ProductManager> productManagerProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;
    private final javax.inject.Provider<AuthManager> authManagerProvider;

    public ProductAskQuestionPresenterFactory(javax.inject.Provider<ProductAskQuestionView> provideViewArgProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<AuthManager> authManagerProvider) {
      this.provideViewArgProvider = provideViewArgProvider;
      this.productManagerProvider = productManagerProvider;
      this.userManagerProvider = userManagerProvider;
      this.configManagerProvider = configManagerProvider;
      this.authManagerProvider = authManagerProvider;
    }

    @Override
    public ProductAskQuestionPresenter get() {
      // Providers are read left to right in argument order: view, product, user, config, then
      // auth. A provider that throws stops the call before the module is reached.
      return providePresenter(provideViewArgProvider.get(), productManagerProvider.get(), userManagerProvider.get(), configManagerProvider.get(), authManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same order.
     */
    public static ProductAskQuestionPresenterFactory create(javax.inject.Provider<ProductAskQuestionView> provideViewArgProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<AuthManager> authManagerProvider) {
      return new ProductAskQuestionPresenterFactory(provideViewArgProvider, productManagerProvider, userManagerProvider, configManagerProvider, authManagerProvider);
    }

    /**
     * All five dependencies are forwarded unchanged and in the same order to the module's
     * providePresenter; the result passes through
     * dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ProductAskQuestionPresenter providePresenter(ProductAskQuestionView provideViewArg, ProductManager productManager, UserManager userManager, ConfigManager configManager, AuthManager authManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductAskQuestionModule.INSTANCE.providePresenter(provideViewArg, productManager, userManager, configManager, authManager));
    }
}
