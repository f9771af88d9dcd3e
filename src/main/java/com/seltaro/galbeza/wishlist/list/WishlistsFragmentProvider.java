package com.seltaro.galbeza.wishlist.list;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class WishlistsFragmentProvider implements dagger.internal.b_2<WishlistsFragment> {

    /**
     * The fragment must be a WishlistsFragment for WishlistsFactory.INSTANCE to return it.
     */
    public static WishlistsFragment provideFragment(Fragment fragment) {
        return Preconditions.d(WishlistsFactory.INSTANCE.asWishlistsFragment(fragment));
    }
}
