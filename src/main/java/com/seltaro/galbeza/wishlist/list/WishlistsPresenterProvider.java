package com.seltaro.galbeza.wishlist.list;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.wishlist.commons.managers.WishlistsManager;

import dagger.internal.Preconditions;

public final class WishlistsPresenterProvider implements dagger.internal.Factory<WishlistsPresenterImpl> {

    /**
     * Builds WishlistsPresenterImpl from WishlistsView; the fragment uses
     * WishlistsPresenterFactory and a different presenter type.
     */
    public static WishlistsPresenterImpl providePresenter(WishlistsView view, WishlistsManager wishlistManager, CountryConfigManager countryConfigManager) {
        return Preconditions.checkNotNullFromProvides(WishlistsModule.INSTANCE.providePresenter(view, wishlistManager, countryConfigManager));
    }
}
