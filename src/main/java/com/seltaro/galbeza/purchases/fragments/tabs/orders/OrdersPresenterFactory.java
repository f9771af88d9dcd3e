package com.seltaro.galbeza.purchases.fragments.tabs.orders;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;
import app.base.ui.FragmentBase;

public final class OrdersPresenterFactory implements dagger.internal.Factory<OrdersPresenter> {

    /**
     * This presenter takes the user session and a FragmentBase rather than a view.
     */
    public static OrdersPresenter create(UserManager userSession, FragmentBase fragmentBase) {
        return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.providePresenter(userSession, fragmentBase));
    }
}
