/*
 * Dagger factory that supplies WishlistsFragment by taking the current Fragment from its provider
 * and converting it through WishlistsFactory; get() and the static provideFragment share that
 * path.
 */
package com.seltaro.galbeza.wishlist.list;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class WishlistsFragmentProvider implements dagger.internal.Factory<WishlistsFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public WishlistsFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public WishlistsFragment get() {
      return provideFragment(fragmentProvider.get());
    }

    public static WishlistsFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new WishlistsFragmentProvider(fragmentProvider);
    }


    public static WishlistsFragment provideFragment(Fragment fragment) {
        // checkNotNullFromProvides throws if the factory returns null, so callers never receive a
        // null fragment.
        return Preconditions.checkNotNullFromProvides(WishlistsFactory.INSTANCE.asWishlistsFragment(fragment));
    }
}
