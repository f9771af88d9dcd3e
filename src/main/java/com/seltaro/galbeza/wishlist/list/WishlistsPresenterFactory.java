package com.seltaro.galbeza.wishlist.list;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.wishlist.commons.managers.WishlistsManager;

import dagger.internal.Preconditions;

public final class WishlistsPresenterFactory implements dagger.internal.Factory<DefaultWishlistsPresenter> {

    /**
     * Builds DefaultWishlistsPresenter for WishlistsFragmentView, separate from the activity's
     * WishlistsPresenterImpl.
     */
    public static DefaultWishlistsPresenter providePresenter(WishlistsFragmentView view, WishlistsManager wishlistManager, CountryConfigManager countryConfigManager) {
        return Preconditions.checkNotNullFromProvides(WishlistsFactory.INSTANCE.createPresenter(view, wishlistManager, countryConfigManager));
    }
}
