/*
 * Dagger factory for the GdprActivity binding: it takes the current Activity from its provider and
 * passes it to GdprPresenterFactory.INSTANCE.asGdprActivity.
 */
package com.talrarix.android.gdpr.ui;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprActivityFactory implements Factory<GdprActivity> {
  private final Provider<Activity> activityProvider;

  public GdprActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GdprActivity get() {
    return provide(activityProvider.get());
  }

  public static GdprActivity provide(Activity activity) {
    // If asGdprActivity returns null, Dagger's checkNotNullFromProvides throws a
    // NullPointerException here, so a null value is never injected.
    return Preconditions.checkNotNullFromProvides(GdprPresenterFactory.INSTANCE.asGdprActivity(activity));
  }
}
