package com.talrarix.android.app.activities.survey;

import dagger.internal.Factory;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class SurveyActivityFactory2 implements Factory<SurveyActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  public SurveyActivityFactory2(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SurveyActivity get() {
    return provide(activityProvider.get());
  }

  public static SurveyActivityFactory2 create(javax.inject.Provider<Activity> activityProvider) {
    return new SurveyActivityFactory2(activityProvider);
  }

  /**
   * Derives the SurveyActivity from the given Activity through
   * SurveyActivityFactory.toSurveyActivity.
   */
  public static SurveyActivity provide(Activity activity) {
    return Preconditions.checkNotNullFromProvides(SurveyActivityFactory.INSTANCE.toSurveyActivity(activity));
  }
}
