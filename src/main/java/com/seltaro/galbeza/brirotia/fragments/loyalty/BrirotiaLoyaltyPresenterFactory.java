package com.seltaro.galbeza.brirotia.fragments.loyalty;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManagerMethods;
import com.seltaro.galbeza.user.commons.managers.UserManagerMethods;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class BrirotiaLoyaltyPresenterFactory implements b_2<BrirotiaLoyaltyPresenter> {
    /**
     * Builds the presenter from the contract and both managers. The arguments go to
     * createPresenter in the same order.
     */
    public static BrirotiaLoyaltyPresenter provideInstance(BrirotiaLoyaltyContract brirotiaLoyaltyContract, BrirotiaManagerMethods brirotiaManager, UserManagerMethods userManagerMethods) {
        return Preconditions.d(BrirotiaLoyaltyFactory.INSTANCE.createPresenter(brirotiaLoyaltyContract, brirotiaManager, userManagerMethods));
    }
}
