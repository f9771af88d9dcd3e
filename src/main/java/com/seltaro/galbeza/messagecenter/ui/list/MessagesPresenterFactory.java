/*
 * Dagger factory for MessagesPresenter. Each get pulls a MessagesView and an AirshipManager from
 * their providers and hands them to MessagesModule.createPresenter. The static provide builds a
 * presenter straight from instances and rejects a null result, while create only wraps the two
 * providers.
 */
package com.seltaro.galbeza.messagecenter.ui.list;

import com.seltaro.galbeza.tech.notification.managers.AirshipManager;

public final class MessagesPresenterFactory implements dagger.internal.Factory<MessagesPresenter> {
    private final javax.inject.Provider<MessagesView> messagesViewProvider;
    private final javax.inject.Provider<AirshipManager> airshipManagerProvider;

    public MessagesPresenterFactory(javax.inject.Provider<MessagesView> messagesViewProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider) {
      this.messagesViewProvider = messagesViewProvider;
      this.airshipManagerProvider = airshipManagerProvider;
    }

    @Override
    public MessagesPresenter get() {
      // Both providers are queried on each call, in the same order as provide's parameters.
      return provide(messagesViewProvider.get(), airshipManagerProvider.get());
    }

    public static MessagesPresenterFactory create(javax.inject.Provider<MessagesView> messagesViewProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider) {
      return new MessagesPresenterFactory(messagesViewProvider, airshipManagerProvider);
    }

    public static MessagesPresenter provide(MessagesView messagesView, AirshipManager airshipManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MessagesModule.INSTANCE.createPresenter(messagesView, airshipManager));
    }
}
