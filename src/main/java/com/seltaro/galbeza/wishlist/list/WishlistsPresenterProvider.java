/*
 * Dagger factory for WishlistsPresenterImpl, built from a WishlistsView, a WishlistManager and a
 * CountryConfigManager. get() pulls one value from each provider in that order and hands them to
 * the static providePresenter, which calls WishlistsModule and rejects a null result; create()
 * only wraps the three providers in a new factory.
 */
package com.seltaro.galbeza.wishlist.list;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager;

import dagger.internal.Preconditions;

public final class WishlistsPresenterProvider implements dagger.internal.Factory<WishlistsPresenterImpl> {
    private final javax.inject.Provider<WishlistsView> viewProvider;
    private final javax.inject.Provider<WishlistManager> wishlistManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

    public WishlistsPresenterProvider(javax.inject.Provider<WishlistsView> viewProvider, javax.inject.Provider<WishlistManager> wishlistManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      this.viewProvider = viewProvider;
      this.wishlistManagerProvider = wishlistManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
    }

    @Override
    public WishlistsPresenterImpl get() {
      // Holds no presenter itself, so each call asks the providers and the module again.
      return providePresenter(viewProvider.get(), wishlistManagerProvider.get(), countryConfigManagerProvider.get());
    }

    public static WishlistsPresenterProvider create(javax.inject.Provider<WishlistsView> viewProvider, javax.inject.Provider<WishlistManager> wishlistManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      return new WishlistsPresenterProvider(viewProvider, wishlistManagerProvider, countryConfigManagerProvider);
    }


    public static WishlistsPresenterImpl providePresenter(WishlistsView view, WishlistManager wishlistManager, CountryConfigManager countryConfigManager) {
        // checkNotNullFromProvides throws when the module returns null, so get() never yields
        // null.
        return Preconditions.checkNotNullFromProvides(WishlistsModule.INSTANCE.providePresenter(view, wishlistManager, countryConfigManager));
    }
}
