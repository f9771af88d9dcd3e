package com.talrarix.android.app.activities.survey;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyActivityFactory2 implements Factory<SurveyActivity> {
  /**
   * Derives the SurveyActivity from the given Activity through
   * SurveyActivityFactory.toSurveyActivity.
   */
  public static SurveyActivity provide(Activity activity) {
    return Preconditions.checkNotNullFromProvides(SurveyActivityFactory.INSTANCE.toSurveyActivity(activity));
  }
}
