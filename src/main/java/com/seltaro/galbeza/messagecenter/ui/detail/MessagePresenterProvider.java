/*
 * Dagger factory that builds a MessageFragmentPresenter from a MessageView and an AirshipManager
 * by delegating to MessageFragmentFactory.createPresenter. An instance draws both from providers,
 * and the static method takes them directly.
 */
package com.seltaro.galbeza.messagecenter.ui.detail;

import com.seltaro.galbeza.tech.notification.managers.AirshipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagePresenterProvider implements Factory<MessageFragmentPresenter> {
  private final javax.inject.Provider<MessageView> messageViewProvider;
  private final javax.inject.Provider<AirshipManager> airshipManagerProvider;

  public MessagePresenterProvider(javax.inject.Provider<MessageView> messageViewProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider) {
    this.messageViewProvider = messageViewProvider;
    this.airshipManagerProvider = airshipManagerProvider;
  }

  @Override
  public MessageFragmentPresenter get() {
    // Queries the view provider, then the AirshipManager provider, on each call, so every get can
    // produce a new presenter.
    return provideMessagePresenter(messageViewProvider.get(), airshipManagerProvider.get());
  }

  public static MessagePresenterProvider create(javax.inject.Provider<MessageView> messageViewProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider) {
    return new MessagePresenterProvider(messageViewProvider, airshipManagerProvider);
  }

  public static MessageFragmentPresenter provideMessagePresenter(MessageView messageView,
      AirshipManager airshipManager) {
    // A null presenter from createPresenter throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(MessageFragmentFactory.INSTANCE.createPresenter(messageView,airshipManager));
  }
}
