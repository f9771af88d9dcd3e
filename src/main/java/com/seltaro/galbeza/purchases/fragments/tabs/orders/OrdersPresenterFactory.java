package com.seltaro.galbeza.purchases.fragments.tabs.orders;

import com.seltaro.galbeza.user.commons.managers.UserSession;

import dagger.internal.Preconditions;
import app.base.ui.FragmentBase;

public final class OrdersPresenterFactory implements dagger.internal.b_2<OrdersPresenter> {

    /**
     * This presenter takes the user session and a FragmentBase rather than a view.
     */
    public static OrdersPresenter create(UserSession userSession, FragmentBase fragmentBase) {
        return Preconditions.d(OrdersModule.INSTANCE.providePresenter(userSession, fragmentBase));
    }
}
