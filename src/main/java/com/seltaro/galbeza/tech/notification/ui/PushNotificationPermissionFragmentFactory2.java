package com.seltaro.galbeza.tech.notification.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationPermissionFragmentFactory2 implements Factory<PushNotificationPermissionFragment> {
  /**
   * Provides the {@link PushNotificationPermissionFragment} for the given {@link Fragment}.
   */
  public static PushNotificationPermissionFragment fromFragment(Fragment fragment) {
    // The conversion happens in
    // PushNotificationPermissionFragmentFactory.INSTANCE.asPushNotificationFragment; this class
    // only exposes it as a static call.
    return Preconditions.checkNotNullFromProvides(PushNotificationPermissionFragmentFactory.INSTANCE.asPushNotificationFragment( fragment));
  }
}
