package com.seltaro.galbeza.brirotia.fragments.survey;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaSurveyFragmentProvider implements Factory<BrirotiaSurveyFragment>{
  /**
   * BrirotiaSurveyFragmentFactory.instance.toSurveyFragment does the conversion; this method only
   * passes the fragment on.
   */
  public static BrirotiaSurveyFragment provide(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(BrirotiaSurveyFragmentFactory.instance.toSurveyFragment(fragment));
  }
}
