/*
 * Dagger factory that supplies WishlistsActivity by taking the current Activity from its provider
 * and converting it through WishlistsModule; get() and the static provideActivity share that path.
 */
package com.seltaro.galbeza.wishlist.list;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class WishlistsActivityProvider implements dagger.internal.Factory<WishlistsActivity> {
    private final javax.inject.Provider<Activity> activityProvider;

    public WishlistsActivityProvider(javax.inject.Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
    }

    @Override
    public WishlistsActivity get() {
      return provideActivity(activityProvider.get());
    }

    public static WishlistsActivityProvider create(javax.inject.Provider<Activity> activityProvider) {
      return new WishlistsActivityProvider(activityProvider);
    }


    public static WishlistsActivity provideActivity(Activity activity) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null activity.
        return Preconditions.checkNotNullFromProvides(WishlistsModule.INSTANCE.asWishlistsActivity(activity));
    }
}
