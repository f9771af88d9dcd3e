/*
 * Single-method contract that the activity component implements, so Hilt_SurveyActivity can inject
 * a SurveyActivity.
 */
package com.talrarix.android.app.activities.survey;

public interface SurveyActivityInjector {
  void inject(SurveyActivity activity);
}
