package com.seltaro.galbeza.brirotia.activities.user_info;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInformationPresenterFactory implements Factory<BriroTiaUserInformationPresenter> {
    /**
     * Builds the presenter from the view and both managers; a null result throws
     * NullPointerException instead of being injected as null.
     */
    public static BriroTiaUserInformationPresenter providePresenter(BriroTiaUserInformationView view, UserManager userManager, BrirotiaManager brirotiaManager) {
        return Preconditions.checkNotNullFromProvides(BriroTiaUserInformationFactory.INSTANCE.createPresenter(view, userManager, brirotiaManager));
    }
}
