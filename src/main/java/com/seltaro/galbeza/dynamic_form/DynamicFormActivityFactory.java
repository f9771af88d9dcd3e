/*
 * Supplies a DynamicFormActivity to Dagger by taking the current Activity from its provider and
 * converting it through DynamicFormProviders. get() and the static method share that single path,
 * and a null result is rejected by checkNotNullFromProvides.
 */
package com.seltaro.galbeza.dynamic_form;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicFormActivityFactory implements Factory<DynamicFormActivity> {
  private final Provider<Activity> activityProvider;

  public DynamicFormActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DynamicFormActivity get() {
    // Reads the provider again on each call, so this factory keeps no Activity of its own.
    return provideDynamicFormActivity(activityProvider.get());
  }

  /**
   * Returns DynamicFormProviders.INSTANCE.toDynamicFormActivity(activity), passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static DynamicFormActivity provideDynamicFormActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(DynamicFormProviders.INSTANCE.toDynamicFormActivity(activity));
  }
}
