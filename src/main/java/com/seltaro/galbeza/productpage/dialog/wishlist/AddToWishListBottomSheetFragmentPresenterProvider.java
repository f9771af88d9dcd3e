/*
 * Dagger factory for AddToWishListBottomSheetFragmentPresenter. It keeps the view and Providers
 * for WishlistManager and CountryConfigManager, resolves both managers on every get(), and builds
 * the presenter through AddToWishListModule.INSTANCE.createPresenter, rejecting a null result.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddToWishListBottomSheetFragmentPresenterProvider implements Factory<AddToWishListBottomSheetFragmentPresenter> {
    @Override
    public AddToWishListBottomSheetFragmentPresenter get() {
        return provide(view, wishlistManagerProvider.get(), countryConfigManagerProvider.get());
    }

    /**
     * Held directly, so every get() passes this same view while the managers are looked up fresh
     * from their Providers.
     */
    private final AddToWishListView view;

    private final javax.inject.Provider<WishlistManager> wishlistManagerProvider;

    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

    public AddToWishListBottomSheetFragmentPresenterProvider(AddToWishListView view,
        javax.inject.Provider<WishlistManager> wishlistManagerProvider,
        javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
        this.view = view;
        this.wishlistManagerProvider = wishlistManagerProvider;
        this.countryConfigManagerProvider = countryConfigManagerProvider;
    }

    /**
     * Static so a presenter can be built from ready instances without a factory. Arguments go to
     * createPresenter in the order view, wishlist manager, country config manager, and a null
     * result makes checkNotNullFromProvides throw.
     */
    public static AddToWishListBottomSheetFragmentPresenter provide(AddToWishListView view,
        WishlistManager wishlistManager, CountryConfigManager countryConfigManager) {
        return Preconditions.checkNotNullFromProvides(AddToWishListModule.INSTANCE.createPresenter(view, wishlistManager, countryConfigManager));
    }
}
