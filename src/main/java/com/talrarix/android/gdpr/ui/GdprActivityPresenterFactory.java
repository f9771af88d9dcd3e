package com.talrarix.android.gdpr.ui;

import com.talrarix.android.gdpr_commons.manager.GdprManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.base.ui.ActivityNavigator2;

public final class GdprActivityPresenterFactory implements Factory<GdprActivityPresenter> {
  /**
   * A null presenter from the module throws here instead of being injected.
   */
  public static GdprActivityPresenter provide(ActivityNavigator2 activityNavigator2,
      GdprManager gdprManager) {
    return Preconditions.checkNotNullFromProvides(GdprPresenterFactory.INSTANCE.createPresenter(activityNavigator2, gdprManager));
  }
}
