/*
 * A Dagger Factory for SignInFragmentPresenter. get() reads one value from each of the five
 * providers and passes them through the static createPresenter to
 * SignInFragmentModule.providePresenter. Nothing is cached, so every get() resolves every provider
 * and calls the module again. Whether the dependencies are shared between presenters depends on
 * how those providers are scoped. The create method and the constructor build the same factory.
 */
package com.seltaro.galbeza.user.fragments.signin;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.CredentialsManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInFragmentPresenterFactory implements Factory<SignInFragmentPresenter> {
    private final javax.inject.Provider<SignInView> viewProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<CredentialsManager> credentialsManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

    public SignInFragmentPresenterFactory(javax.inject.Provider<SignInView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CredentialsManager> credentialsManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      this.viewProvider = viewProvider;
      this.userManagerProvider = userManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.credentialsManagerProvider = credentialsManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
    }

    @Override
    public SignInFragmentPresenter get() {
      // Providers are read in parameter order, starting with the view. If one of them throws, the
      // later ones are never resolved and no presenter is built.
      return createPresenter(viewProvider.get(), userManagerProvider.get(), storeManagerProvider.get(), credentialsManagerProvider.get(), countryConfigManagerProvider.get());
    }

    public static SignInFragmentPresenterFactory create(javax.inject.Provider<SignInView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CredentialsManager> credentialsManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      return new SignInFragmentPresenterFactory(viewProvider, userManagerProvider, storeManagerProvider, credentialsManagerProvider, countryConfigManagerProvider);
    }

    /**
     * Static, so a presenter can be built from dependencies already in hand, with no factory
     * instance or providers.
     */
    public static SignInFragmentPresenter createPresenter(SignInView view, UserManager userManager, StoreManager storeManager, CredentialsManager credentialsManager, CountryConfigManager countryConfigManager) {
        // A null from providePresenter becomes a NullPointerException here instead of a null
        // presenter.
        return Preconditions.checkNotNullFromProvides(SignInFragmentModule.INSTANCE.providePresenter(view, userManager, storeManager, credentialsManager, countryConfigManager));
    }
}
