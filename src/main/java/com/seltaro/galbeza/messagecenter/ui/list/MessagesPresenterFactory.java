package com.seltaro.galbeza.messagecenter.ui.list;

import com.seltaro.galbeza.tech.notification.managers.AirshipManager;

public final class MessagesPresenterFactory implements dagger.internal.Factory<MessagesPresenter> {
    /**
     * Presenter construction lives in MessagesModule.createPresenter. This method only forwards
     * the view and the AirshipManager.
     */
    public static MessagesPresenter provide(MessagesView messagesView, AirshipManager airshipManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MessagesModule.INSTANCE.createPresenter(messagesView, airshipManager));
    }
}
