/*
 * Produces SurveyActivityPresenter values for Dagger from a SurveyView provider and a
 * BrirotiaManager provider. get() reads one value from each provider and passes both to the static
 * provide(). provide() calls SurveyActivityFactory.createPresenter and rejects a null result.
 */
package com.talrarix.android.app.activities.survey;

import dagger.internal.Factory;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;

import dagger.internal.Preconditions;

public final class SurveyActivityPresenterFactory implements Factory<SurveyActivityPresenter> {
  /**
   * Providers are held instead of values, so both dependencies are resolved only when get() runs,
   * not when the factory is built.
   */
  private final javax.inject.Provider<SurveyView> viewProvider;
  private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;

  public SurveyActivityPresenterFactory(javax.inject.Provider<SurveyView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
    this.viewProvider = viewProvider;
    this.brirotiaManagerProvider = brirotiaManagerProvider;
  }

  @Override
  public SurveyActivityPresenter get() {
    // Reads each provider on every call and caches nothing here. Whether the view or the manager
    // is shared therefore depends on the providers passed in.
    return provide(viewProvider.get(), brirotiaManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor for wiring code.
   */
  public static SurveyActivityPresenterFactory create(javax.inject.Provider<SurveyView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
    return new SurveyActivityPresenterFactory(viewProvider, brirotiaManagerProvider);
  }

  /**
   * Builds the survey presenter from its view and the brirotia manager through
   * SurveyActivityFactory.createPresenter.
   */
  public static SurveyActivityPresenter provide(SurveyView view, BrirotiaManager brirotiaManager) {
    // A null presenter from createPresenter becomes a NullPointerException here, so get() and
    // provide() never return null.
    return Preconditions.checkNotNullFromProvides(SurveyActivityFactory.INSTANCE.createPresenter(view, brirotiaManager));
  }
}
