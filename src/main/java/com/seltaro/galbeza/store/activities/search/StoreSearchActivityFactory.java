package com.seltaro.galbeza.store.activities.search;

import android.app.Activity;

public final class StoreSearchActivityFactory implements dagger.internal.Factory<StoreSearchActivity> {
  /**
   * Forwards the Activity to StoreSearchModule.INSTANCE and returns its result.
   */
  public static StoreSearchActivity provideStoreSearchActivity(Activity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.provideStoreSearchActivity(activity));
  }
}
