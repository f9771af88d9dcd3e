/*
 * Dagger factory that builds a DefaultWishlistsPresenter from a WishlistsFragmentView, a
 * WishlistManager and a CountryConfigManager. Each get() call reads all three providers, in that
 * order, and passes the values to the static providePresenter, which delegates creation to
 * WishlistsFactory and rejects a null result. Whether each call yields a new presenter depends on
 * what WishlistsFactory returns.
 */
package com.seltaro.galbeza.wishlist.list;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager;

import dagger.internal.Preconditions;

public final class WishlistsPresenterFactory implements dagger.internal.Factory<DefaultWishlistsPresenter> {
    private final javax.inject.Provider<WishlistsFragmentView> viewProvider;
    private final javax.inject.Provider<WishlistManager> wishlistManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

    public WishlistsPresenterFactory(javax.inject.Provider<WishlistsFragmentView> viewProvider, javax.inject.Provider<WishlistManager> wishlistManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      this.viewProvider = viewProvider;
      this.wishlistManagerProvider = wishlistManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
    }

    @Override
    public DefaultWishlistsPresenter get() {
      // Resolved afresh on every call; this factory keeps no presenter of its own.
      return providePresenter(viewProvider.get(), wishlistManagerProvider.get(), countryConfigManagerProvider.get());
    }

    public static WishlistsPresenterFactory create(javax.inject.Provider<WishlistsFragmentView> viewProvider, javax.inject.Provider<WishlistManager> wishlistManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      return new WishlistsPresenterFactory(viewProvider, wishlistManagerProvider, countryConfigManagerProvider);
    }


    public static DefaultWishlistsPresenter providePresenter(WishlistsFragmentView view, WishlistManager wishlistManager, CountryConfigManager countryConfigManager) {
        // A null from WishlistsFactory makes checkNotNullFromProvides throw instead of returning.
        return Preconditions.checkNotNullFromProvides(WishlistsFactory.INSTANCE.createPresenter(view, wishlistManager, countryConfigManager));
    }
}
