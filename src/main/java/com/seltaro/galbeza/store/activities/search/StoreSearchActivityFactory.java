/*
 * Supplies the StoreSearchActivity for the current screen. get() takes an Activity from the
 * provider and passes it to StoreSearchModule's provideStoreSearchActivity.
 */
package com.seltaro.galbeza.store.activities.search;

import android.app.Activity;

public final class StoreSearchActivityFactory implements dagger.internal.Factory<StoreSearchActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  public StoreSearchActivityFactory(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StoreSearchActivity get() {
    return provideStoreSearchActivity(activityProvider.get());
  }

  public static StoreSearchActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
    return new StoreSearchActivityFactory(activityProvider);
  }

  public static StoreSearchActivity provideStoreSearchActivity(Activity activity) {
    // Fails with an exception if the module returns null, so no caller of get() receives null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.provideStoreSearchActivity(activity));
  }
}
