package com.seltaro.galbeza.wishlist.list;

public interface WishlistsActivityInjector {

    /**
     * The object from generatedComponent() is cast to this in the activity's inject().
     */
    void injectActivity(WishlistsActivity wishlistsActivity);
}
