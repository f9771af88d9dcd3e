package com.seltaro.galbeza.brirotia.fragments.loader;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManagerMethods;
import com.seltaro.galbeza.user.commons.managers.UserManagerMethods;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaLoaderFragmentPresenterFactory implements Factory<BrirotiaLoaderFragmentPresenter> {
    private final javax.inject.Provider<BrirotiaLoaderView> brirotiaLoaderViewProvider;
    private final javax.inject.Provider<BrirotiaManagerMethods> brirotiaManagerProvider;
    private final javax.inject.Provider<UserManagerMethods> userManagerMethodsProvider;

    public BrirotiaLoaderFragmentPresenterFactory(javax.inject.Provider<BrirotiaLoaderView> brirotiaLoaderViewProvider, javax.inject.Provider<BrirotiaManagerMethods> brirotiaManagerProvider, javax.inject.Provider<UserManagerMethods> userManagerMethodsProvider) {
      this.brirotiaLoaderViewProvider = brirotiaLoaderViewProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
      this.userManagerMethodsProvider = userManagerMethodsProvider;
    }

    @Override
    public BrirotiaLoaderFragmentPresenter get() {
      return provideInstance(brirotiaLoaderViewProvider.get(), brirotiaManagerProvider.get(), userManagerMethodsProvider.get());
    }

    public static BrirotiaLoaderFragmentPresenterFactory create(javax.inject.Provider<BrirotiaLoaderView> brirotiaLoaderViewProvider, javax.inject.Provider<BrirotiaManagerMethods> brirotiaManagerProvider, javax.inject.Provider<UserManagerMethods> userManagerMethodsProvider) {
      return new BrirotiaLoaderFragmentPresenterFactory(brirotiaLoaderViewProvider, brirotiaManagerProvider, userManagerMethodsProvider);
    }

    /**
     * Builds the presenter from the view and both managers. The three arguments go to
     * createPresenter in the same order.
     */
    public static BrirotiaLoaderFragmentPresenter provideInstance(BrirotiaLoaderView brirotiaLoaderView, BrirotiaManagerMethods brirotiaManager, UserManagerMethods userManagerMethods) {
        return Preconditions.checkNotNullFromProvides(BrirotiaLoaderFragmentFactory.INSTANCE.createPresenter(brirotiaLoaderView, brirotiaManager, userManagerMethods));
    }
}
