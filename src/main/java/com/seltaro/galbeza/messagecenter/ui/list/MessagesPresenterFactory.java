package com.seltaro.galbeza.messagecenter.ui.list;

import com.seltaro.galbeza.tech.notification.managers.AirshipManager;

public final class MessagesPresenterFactory implements dagger.internal.b_2<MessagesPresenter> {
    /**
     * Presenter construction lives in MessagesModule.createPresenter. This method only forwards
     * the view and the AirshipManager.
     */
    public static MessagesPresenter provide(MessagesView messagesView, AirshipManager airshipManager) {
        return dagger.internal.c_2.d(MessagesModule.INSTANCE.createPresenter(messagesView, airshipManager));
    }
}
