/*
 * Dagger factory for BrirotiaLoyaltyPresenter. get() reads the loyalty view, a BrirotiaManager and
 * a UserManager from their providers, and provideInstance hands them to
 * BrirotiaLoyaltyFactory.INSTANCE.createPresenter.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaLoyaltyPresenterFactory implements Factory<BrirotiaLoyaltyPresenter> {
    /**
     * Supplies the view side of BrirotiaLoyaltyStateMvp that the presenter is built against.
     */
    private final javax.inject.Provider<BrirotiaLoyaltyStateMvp.View> brirotiaLoyaltyContractProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
    private final javax.inject.Provider<UserManager> userManagerMethodsProvider;

    public BrirotiaLoyaltyPresenterFactory(javax.inject.Provider<BrirotiaLoyaltyStateMvp.View> brirotiaLoyaltyContractProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<UserManager> userManagerMethodsProvider) {
      this.brirotiaLoyaltyContractProvider = brirotiaLoyaltyContractProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
      this.userManagerMethodsProvider = userManagerMethodsProvider;
    }

    @Override
    public BrirotiaLoyaltyPresenter get() {
      // Each call asks all three providers again, left to right, and builds a new presenter
      // through createPresenter; no instance is kept here.
      return provideInstance(brirotiaLoyaltyContractProvider.get(), brirotiaManagerProvider.get(), userManagerMethodsProvider.get());
    }

    public static BrirotiaLoyaltyPresenterFactory create(javax.inject.Provider<BrirotiaLoyaltyStateMvp.View> brirotiaLoyaltyContractProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<UserManager> userManagerMethodsProvider) {
      // Only stores the providers; none of them is called until get().
      return new BrirotiaLoyaltyPresenterFactory(brirotiaLoyaltyContractProvider, brirotiaManagerProvider, userManagerMethodsProvider);
    }

    public static BrirotiaLoyaltyPresenter provideInstance(BrirotiaLoyaltyStateMvp.View brirotiaLoyaltyContract, BrirotiaManager brirotiaManager, UserManager userManagerMethods) {
        // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null,
        // so callers never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(BrirotiaLoyaltyFactory.INSTANCE.createPresenter(brirotiaLoyaltyContract, brirotiaManager, userManagerMethods));
    }
}
