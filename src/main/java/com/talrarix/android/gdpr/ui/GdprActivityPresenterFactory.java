package com.talrarix.android.gdpr.ui;

import com.talrarix.android.gdpr_commons.manager.GdprManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.base.ui.ActivityNavigator2;

public final class GdprActivityPresenterFactory implements Factory<GdprActivityPresenter> {
  private final Provider<ActivityNavigator2> activityNavigator2Provider;

  private final Provider<GdprManager> gdprManagerProvider;

  public GdprActivityPresenterFactory(Provider<ActivityNavigator2> activityNavigator2Provider, Provider<GdprManager> gdprManagerProvider) {
    this.activityNavigator2Provider = activityNavigator2Provider;
    this.gdprManagerProvider = gdprManagerProvider;
  }

  @Override
  public GdprActivityPresenter get() {
    return provide(activityNavigator2Provider.get(), gdprManagerProvider.get());
  }

  /**
   * A null presenter from the module throws here instead of being injected.
   */
  public static GdprActivityPresenter provide(ActivityNavigator2 activityNavigator2,
      GdprManager gdprManager) {
    return Preconditions.checkNotNullFromProvides(GdprPresenterFactory.INSTANCE.createPresenter(activityNavigator2, gdprManager));
  }
}
