/*
 * Hilt module in the fragment component that exposes the host fragment as this bottom sheet type
 * and builds its presenter from the view, the wishlist manager and the country config manager.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal object AddToWishListModule {
    @Provides
    fun provideWishlistView(fragment: Fragment): AddToWishListBottomSheetFragment {
        // The cast assumes the host fragment is this bottom sheet; any other fragment type throws
        // ClassCastException.
        return fragment as AddToWishListBottomSheetFragment
    }

    @Provides
    fun createPresenter(
        view: AddToWishListView,
        wishlistManager: WishlistManager,
        countryConfigManager: CountryConfigManager
    ): AddToWishListBottomSheetFragmentPresenter {
        return AddToWishListBottomSheetFragmentPresenter(
            view,
            wishlistManager,
            countryConfigManager,
        )
    }
}
