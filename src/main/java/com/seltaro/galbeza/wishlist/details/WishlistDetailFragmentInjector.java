package com.seltaro.galbeza.wishlist.details;

/**
 * The object returned from generatedComponent() is cast to this in inject().
 */
public interface WishlistDetailFragmentInjector {

    void injectDetailFragment(WishlistDetailFragment wishlistDetailFragment);
}
