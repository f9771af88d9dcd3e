package com.seltaro.galbeza.brirotia.fragments.survey;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaSurveyFragmentPresenterProvider implements Factory<BrirotiaSurveyFragmentPresenter>{
  /**
   * Passes view, brirotiaManager and sharedPreferencesManager to
   * BrirotiaSurveyFragmentFactory.instance.createPresenter in that order. The factory's parameter
   * order must match.
   */
  public static BrirotiaSurveyFragmentPresenter provide(BrirotiaSurveyView view,
      BrirotiaManager brirotiaManager, SharedPreferencesManager sharedPreferencesManager) {
    return Preconditions.checkNotNullFromProvides(BrirotiaSurveyFragmentFactory.instance.createPresenter(view,brirotiaManager,sharedPreferencesManager));
  }
}
