package com.seltaro.galbeza.wishlist.list;

public interface WishlistsFragmentInjector {

    /**
     * The fragment's inject() casts the object from L2() to this.
     */
    void injectFragment(WishlistsFragment wishlistsFragment);
}
