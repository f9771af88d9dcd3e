/*
 * Provides a PushNotificationPermissionFragment to the graph by pulling the current Fragment from
 * fragmentProvider and converting it with
 * PushNotificationPermissionFragmentFactory.INSTANCE.asPushNotificationFragment.
 */
package com.seltaro.galbeza.tech.notification.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PushNotificationPermissionFragmentFactory_AsPushNotificationFragmentFactory implements Factory<PushNotificationPermissionFragment> {
  private final Provider<Fragment> fragmentProvider;

  public PushNotificationPermissionFragmentFactory_AsPushNotificationFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PushNotificationPermissionFragment get() {
    // Each get call reads the provider afresh, so the result follows whichever Fragment the
    // provider currently returns.
    return fromFragment(fragmentProvider.get());
  }

  /**
   * Provides the {@link PushNotificationPermissionFragment} for the given {@link Fragment}.
   */
  public static PushNotificationPermissionFragment fromFragment(Fragment fragment) {
    // A null conversion result is rejected with a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(PushNotificationPermissionFragmentFactory.INSTANCE.asPushNotificationFragment( fragment));
  }
}
