/*
 * Contract the fragment component fulfils so Hilt_BrirotiaSurveyFragment can inject a
 * BrirotiaSurveyFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.survey;

public interface BrirotiaSurveyFragmentInjector {

  void inject(BrirotiaSurveyFragment brirotiaSurveyFragment);
}
