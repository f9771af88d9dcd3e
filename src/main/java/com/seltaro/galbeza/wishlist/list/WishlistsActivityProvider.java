package com.seltaro.galbeza.wishlist.list;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class WishlistsActivityProvider implements dagger.internal.Factory<WishlistsActivity> {

    /**
     * Casting through WishlistsModule.INSTANCE, so the activity must be a WishlistsActivity.
     */
    public static WishlistsActivity provideActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(WishlistsModule.INSTANCE.asWishlistsActivity(activity));
    }
}
