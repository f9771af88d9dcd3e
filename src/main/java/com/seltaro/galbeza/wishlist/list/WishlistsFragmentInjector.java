package com.seltaro.galbeza.wishlist.list;

public interface WishlistsFragmentInjector {

    /**
     * The fragment's inject() casts the object from generatedComponent() to this.
     */
    void injectFragment(WishlistsFragment wishlistsFragment);
}
