package com.seltaro.galbeza.wishlist.list;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class WishlistsFragmentProvider implements dagger.internal.Factory<WishlistsFragment> {

    /**
     * The fragment must be a WishlistsFragment for WishlistsFactory.INSTANCE to return it.
     */
    public static WishlistsFragment provideFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(WishlistsFactory.INSTANCE.asWishlistsFragment(fragment));
    }
}
