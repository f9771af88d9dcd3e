/*
 * Dagger factory that builds a BrirotiaLoaderFragmentPresenter from a view, a BrirotiaManager and
 * a UserManager. Each get() call pulls values from the three providers and hands them to
 * provideInstance, which leaves the construction to
 * BrirotiaLoaderFragmentFactory.INSTANCE.createPresenter.
 */
package com.seltaro.galbeza.brirotia.fragments.loader;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaLoaderFragmentPresenterFactory implements Factory<BrirotiaLoaderFragmentPresenter> {
    private final javax.inject.Provider<BrirotiaLoaderView> brirotiaLoaderViewProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
    private final javax.inject.Provider<UserManager> userManagerMethodsProvider;

    public BrirotiaLoaderFragmentPresenterFactory(javax.inject.Provider<BrirotiaLoaderView> brirotiaLoaderViewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<UserManager> userManagerMethodsProvider) {
      this.brirotiaLoaderViewProvider = brirotiaLoaderViewProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
      this.userManagerMethodsProvider = userManagerMethodsProvider;
    }

    @Override
    public BrirotiaLoaderFragmentPresenter get() {
      // The providers are queried on every call, left to right, and a new createPresenter call is
      // made each time; nothing is kept in this factory.
      return provideInstance(brirotiaLoaderViewProvider.get(), brirotiaManagerProvider.get(), userManagerMethodsProvider.get());
    }

    /**
     * Only stores the providers without calling them, so no dependency is built until get() runs.
     */
    public static BrirotiaLoaderFragmentPresenterFactory create(javax.inject.Provider<BrirotiaLoaderView> brirotiaLoaderViewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<UserManager> userManagerMethodsProvider) {
      return new BrirotiaLoaderFragmentPresenterFactory(brirotiaLoaderViewProvider, brirotiaManagerProvider, userManagerMethodsProvider);
    }

    public static BrirotiaLoaderFragmentPresenter provideInstance(BrirotiaLoaderView brirotiaLoaderView, BrirotiaManager brirotiaManager, UserManager userManagerMethods) {
        // A null result from createPresenter makes checkNotNullFromProvides throw a
        // NullPointerException instead of returning null to the graph.
        return Preconditions.checkNotNullFromProvides(BrirotiaLoaderFragmentFactory.INSTANCE.createPresenter(brirotiaLoaderView, brirotiaManager, userManagerMethods));
    }
}
