package com.talrarix.android.gdpr.ui;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdprActivityFactory implements Factory<GdprActivity> {
  /**
   * Throws if the module returns null, so null is never injected.
   */
  public static GdprActivity provide(Activity activity) {
    return Preconditions.checkNotNullFromProvides(GdprPresenterFactory.INSTANCE.asGdprActivity(activity));
  }
}
