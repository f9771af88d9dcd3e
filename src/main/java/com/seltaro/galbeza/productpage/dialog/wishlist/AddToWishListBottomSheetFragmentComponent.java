/*
 * The entry point Hilt_AddToWishListBottomSheetFragment casts its component to when injecting an
 * AddToWishListBottomSheetFragment.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist;

public interface AddToWishListBottomSheetFragmentComponent {
    void injectFragment(AddToWishListBottomSheetFragment fragment);
}
