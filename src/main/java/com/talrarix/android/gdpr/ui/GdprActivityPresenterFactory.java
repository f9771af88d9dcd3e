/*
 * Dagger factory for GdprActivityPresenter. Each get() call reads an ActivityNavigator and a
 * GdprManager from their providers, in that order, and passes both to
 * GdprPresenterFactory.INSTANCE.createPresenter.
 */
package com.talrarix.android.gdpr.ui;

import com.talrarix.android.gdpr_commons.manager.GdprManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.base.ui.ActivityNavigator;

public final class GdprActivityPresenterFactory implements Factory<GdprActivityPresenter> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<GdprManager> gdprManagerProvider;

  public GdprActivityPresenterFactory(Provider<ActivityNavigator> activityNavigatorProvider, Provider<GdprManager> gdprManagerProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.gdprManagerProvider = gdprManagerProvider;
  }

  @Override
  public GdprActivityPresenter get() {
    return provide(activityNavigatorProvider.get(), gdprManagerProvider.get());
  }

  /**
   * Does the actual construction, so code that already holds both values can call it without the
   * providers. A null presenter causes a NullPointerException instead of being returned.
   */
  public static GdprActivityPresenter provide(ActivityNavigator activityNavigator,
      GdprManager gdprManager) {
    return Preconditions.checkNotNullFromProvides(GdprPresenterFactory.INSTANCE.createPresenter(activityNavigator, gdprManager));
  }
}
