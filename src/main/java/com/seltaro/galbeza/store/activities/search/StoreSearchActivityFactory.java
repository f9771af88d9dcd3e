package com.seltaro.galbeza.store.activities.search;

import android.app.Activity;

public final class StoreSearchActivityFactory implements dagger.internal.b_2<StoreSearchActivity> {
  /**
   * Forwards the Activity to StoreSearchModule.INSTANCE and returns its result.
   */
  public static StoreSearchActivity provideStoreSearchActivity(Activity activity) {
    return dagger.internal.c_2.d(StoreSearchModule.INSTANCE.provideStoreSearchActivity(activity));
  }
}
