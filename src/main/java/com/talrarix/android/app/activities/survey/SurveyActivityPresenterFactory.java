package com.talrarix.android.app.activities.survey;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyActivityPresenterFactory implements Factory<SurveyActivityPresenter> {
  /**
   * Builds the survey presenter from its view and the brirotia manager through
   * SurveyActivityFactory.createPresenter.
   */
  public static SurveyActivityPresenter provide(SurveyView view, BrirotiaManager brirotiaManager) {
    return Preconditions.checkNotNullFromProvides(SurveyActivityFactory.INSTANCE.createPresenter(view, brirotiaManager));
  }
}
