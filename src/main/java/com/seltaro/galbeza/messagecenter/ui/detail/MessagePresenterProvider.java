package com.seltaro.galbeza.messagecenter.ui.detail;

import com.seltaro.galbeza.tech.notification.managers.AirshipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagePresenterProvider implements Factory<MessageFragmentPresenter> {
  public static MessageFragmentPresenter provideMessagePresenter(MessageView2 messageView,
      AirshipManager airshipManager) {
    // Builds the presenter from the view and AirshipManager through the module. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MessageFragmentModule.INSTANCE.provideMessagePresenter(messageView,airshipManager));
  }
}
