package com.seltaro.galbeza.brirotia.fragments.loader;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManagerMethods;
import com.seltaro.galbeza.user.commons.managers.UserManagerMethods;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class BrirotiaLoaderFragmentPresenterFactory implements b_2<BrirotiaLoaderFragmentPresenter> {
    /**
     * Builds the presenter from the view and both managers. The three arguments go to
     * createPresenter in the same order.
     */
    public static BrirotiaLoaderFragmentPresenter provideInstance(BrirotiaLoaderView brirotiaLoaderView, BrirotiaManagerMethods brirotiaManager, UserManagerMethods userManagerMethods) {
        return Preconditions.d(BrirotiaLoaderFragmentFactory.INSTANCE.createPresenter(brirotiaLoaderView, brirotiaManager, userManagerMethods));
    }
}
