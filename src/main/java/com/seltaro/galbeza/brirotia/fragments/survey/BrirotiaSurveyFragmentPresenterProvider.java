/*
 * Dagger factory for BrirotiaSurveyFragmentPresenter that resolves a BrirotiaSurveyView, a
 * BrirotiaManager and a SharedPreferencesManager from providers and builds the presenter through
 * BrirotiaSurveyFragmentFactory.INSTANCE.createPresenter. The constructor or create builds the
 * factory, get serves each request, and provide allows direct calls with values already at hand.
 */
package com.seltaro.galbeza.brirotia.fragments.survey;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaSurveyFragmentPresenterProvider implements Factory<BrirotiaSurveyFragmentPresenter>{
  private final javax.inject.Provider<BrirotiaSurveyView> viewProvider;
  private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
  private final javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * No argument checks; a null provider only fails when get dereferences it.
   */
  public BrirotiaSurveyFragmentPresenterProvider(javax.inject.Provider<BrirotiaSurveyView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.viewProvider = viewProvider;
    this.brirotiaManagerProvider = brirotiaManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public BrirotiaSurveyFragmentPresenter get() {
    // get resolves all three providers on every call, view first, and calls createPresenter again
    // each time; the factory caches nothing.
    return provide(viewProvider.get(), brirotiaManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static BrirotiaSurveyFragmentPresenterProvider create(javax.inject.Provider<BrirotiaSurveyView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new BrirotiaSurveyFragmentPresenterProvider(viewProvider, brirotiaManagerProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Passes view, brirotiaManager and sharedPreferencesManager to
   * BrirotiaSurveyFragmentFactory.INSTANCE.createPresenter in that order. The factory's parameter
   * order must match.
   */
  public static BrirotiaSurveyFragmentPresenter provide(BrirotiaSurveyView view,
      BrirotiaManager brirotiaManager, SharedPreferencesManager sharedPreferencesManager) {
    // checkNotNullFromProvides turns a null presenter from createPresenter into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(BrirotiaSurveyFragmentFactory.INSTANCE.createPresenter(view,brirotiaManager,sharedPreferencesManager));
  }
}
