/*
 * Gives Dagger a SurveyActivity by converting the injected Activity. get() resolves the Activity
 * provider and passes the result to provide, which throws if the conversion yields null.
 */
package com.talrarix.android.app.activities.survey;

import dagger.internal.Factory;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class SurveyActivityProvider implements Factory<SurveyActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  public SurveyActivityProvider(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SurveyActivity get() {
    // The Activity is fetched again on each call; nothing is cached here.
    return provide(activityProvider.get());
  }

  public static SurveyActivityProvider create(javax.inject.Provider<Activity> activityProvider) {
    return new SurveyActivityProvider(activityProvider);
  }

  /**
   * Derives the SurveyActivity from the given Activity through
   * SurveyActivityFactory.toSurveyActivity.
   */
  public static SurveyActivity provide(Activity activity) {
    return Preconditions.checkNotNullFromProvides(SurveyActivityFactory.INSTANCE.toSurveyActivity(activity));
  }
}
