package com.seltaro.galbeza.brirotia.fragments.loyalty;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManagerMethods;
import com.seltaro.galbeza.user.commons.managers.UserManagerMethods;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaLoyaltyPresenterFactory implements Factory<BrirotiaLoyaltyPresenter> {
    /**
     * Builds the presenter from the contract and both managers. The arguments go to
     * createPresenter in the same order.
     */
    public static BrirotiaLoyaltyPresenter provideInstance(BrirotiaLoyaltyContract brirotiaLoyaltyContract, BrirotiaManagerMethods brirotiaManager, UserManagerMethods userManagerMethods) {
        return Preconditions.checkNotNullFromProvides(BrirotiaLoyaltyFactory.INSTANCE.createPresenter(brirotiaLoyaltyContract, brirotiaManager, userManagerMethods));
    }
}
