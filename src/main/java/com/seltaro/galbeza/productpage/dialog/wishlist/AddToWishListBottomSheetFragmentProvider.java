/*
 * Dagger factory that turns the stored Fragment into an AddToWishListBottomSheetFragment through
 * AddToWishListModule.INSTANCE.provideWishlistView. It throws through checkNotNullFromProvides if
 * that call returns null.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddToWishListBottomSheetFragmentProvider implements Factory<AddToWishListBottomSheetFragment> {
    @Override
    public AddToWishListBottomSheetFragment get() {
        return provide(fragment);
    }

    private final Fragment fragment;

    public AddToWishListBottomSheetFragmentProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The same conversion without a factory instance, so callers can pass a Fragment straight in.
     */
    public static AddToWishListBottomSheetFragment provide(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(AddToWishListModule.INSTANCE.provideWishlistView(fragment));
    }
}
