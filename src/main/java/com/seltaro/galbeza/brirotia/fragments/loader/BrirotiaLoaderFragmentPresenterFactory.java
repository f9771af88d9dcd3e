package com.seltaro.galbeza.brirotia.fragments.loader;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManagerMethods;
import com.seltaro.galbeza.user.commons.managers.UserManagerMethods;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaLoaderFragmentPresenterFactory implements Factory<BrirotiaLoaderFragmentPresenter> {
    /**
     * Builds the presenter from the view and both managers. The three arguments go to
     * createPresenter in the same order.
     */
    public static BrirotiaLoaderFragmentPresenter provideInstance(BrirotiaLoaderView brirotiaLoaderView, BrirotiaManagerMethods brirotiaManager, UserManagerMethods userManagerMethods) {
        return Preconditions.checkNotNullFromProvides(BrirotiaLoaderFragmentFactory.INSTANCE.createPresenter(brirotiaLoaderView, brirotiaManager, userManagerMethods));
    }
}
