package com.seltaro.galbeza.brirotia.fragments.loyalty;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManagerMethods;
import com.seltaro.galbeza.user.commons.managers.UserManagerMethods;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaLoyaltyPresenterFactory implements Factory<BrirotiaLoyaltyPresenter> {
    private final javax.inject.Provider<BrirotiaLoyaltyContract> brirotiaLoyaltyContractProvider;
    private final javax.inject.Provider<BrirotiaManagerMethods> brirotiaManagerProvider;
    private final javax.inject.Provider<UserManagerMethods> userManagerMethodsProvider;

    public BrirotiaLoyaltyPresenterFactory(javax.inject.Provider<BrirotiaLoyaltyContract> brirotiaLoyaltyContractProvider, javax.inject.Provider<BrirotiaManagerMethods> brirotiaManagerProvider, javax.inject.Provider<UserManagerMethods> userManagerMethodsProvider) {
      this.brirotiaLoyaltyContractProvider = brirotiaLoyaltyContractProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
      this.userManagerMethodsProvider = userManagerMethodsProvider;
    }

    @Override
    public BrirotiaLoyaltyPresenter get() {
      return provideInstance(brirotiaLoyaltyContractProvider.get(), brirotiaManagerProvider.get(), userManagerMethodsProvider.get());
    }

    public static BrirotiaLoyaltyPresenterFactory create(javax.inject.Provider<BrirotiaLoyaltyContract> brirotiaLoyaltyContractProvider, javax.inject.Provider<BrirotiaManagerMethods> brirotiaManagerProvider, javax.inject.Provider<UserManagerMethods> userManagerMethodsProvider) {
      return new BrirotiaLoyaltyPresenterFactory(brirotiaLoyaltyContractProvider, brirotiaManagerProvider, userManagerMethodsProvider);
    }

    /**
     * Builds the presenter from the contract and both managers. The arguments go to
     * createPresenter in the same order.
     */
    public static BrirotiaLoyaltyPresenter provideInstance(BrirotiaLoyaltyContract brirotiaLoyaltyContract, BrirotiaManagerMethods brirotiaManager, UserManagerMethods userManagerMethods) {
        return Preconditions.checkNotNullFromProvides(BrirotiaLoyaltyFactory.INSTANCE.createPresenter(brirotiaLoyaltyContract, brirotiaManager, userManagerMethods));
    }
}
