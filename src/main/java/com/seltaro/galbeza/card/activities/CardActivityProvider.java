/*
 * Dagger factory that exposes the bound Activity as a CardActivity. get() reads the Activity
 * provider and passes the result to provide(), which converts it through
 * CardPresenterFactory.INSTANCE.asCardActivity.
 */
package com.seltaro.galbeza.card.activities;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardActivityProvider implements Factory<CardActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  public CardActivityProvider(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CardActivity get() {
    return provide(activityProvider.get());
  }

  public static CardActivityProvider create(javax.inject.Provider<Activity> activityProvider) {
    return new CardActivityProvider(activityProvider);
  }

  public static CardActivity provide(Activity activity) {
    // A null result from asCardActivity throws here rather than being injected as a null
    // CardActivity.
    return Preconditions.checkNotNullFromProvides(CardPresenterFactory.INSTANCE.asCardActivity(activity));
  }
}
