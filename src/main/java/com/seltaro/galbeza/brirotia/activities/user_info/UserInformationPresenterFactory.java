/*
 * Builds BriroTiaUserInformationPresenter from three dependencies, a BriroTiaUserInformationView,
 * a UserManager and a BrirotiaManager. Each comes from its own provider, and they are passed in
 * that order to BriroTiaUserInformationFactory.INSTANCE.createPresenter. create wraps the three
 * providers in a factory, and the static providePresenter accepts the dependencies directly.
 */
package com.seltaro.galbeza.brirotia.activities.user_info;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInformationPresenterFactory implements Factory<BriroTiaUserInformationPresenter> {
    private final javax.inject.Provider<BriroTiaUserInformationView> viewProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;

    public UserInformationPresenterFactory(javax.inject.Provider<BriroTiaUserInformationView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      this.viewProvider = viewProvider;
      this.userManagerProvider = userManagerProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
    }

    @Override
    public BriroTiaUserInformationPresenter get() {
      // The providers are read in view, user manager, Brirotia manager order on every call.
      // Whether instances are shared between calls depends on how each provider is scoped.
      return providePresenter(viewProvider.get(), userManagerProvider.get(), brirotiaManagerProvider.get());
    }

    public static UserInformationPresenterFactory create(javax.inject.Provider<BriroTiaUserInformationView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      return new UserInformationPresenterFactory(viewProvider, userManagerProvider, brirotiaManagerProvider);
    }

    public static BriroTiaUserInformationPresenter providePresenter(BriroTiaUserInformationView view, UserManager userManager, BrirotiaManager brirotiaManager) {
        // If createPresenter returns null, this is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BriroTiaUserInformationFactory.INSTANCE.createPresenter(view, userManager, brirotiaManager));
    }
}
