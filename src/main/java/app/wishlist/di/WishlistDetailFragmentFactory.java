package app.wishlist.di;

import androidx.fragment.app.Fragment;

import com.seltaro.galbeza.wishlist.details.WishlistDetailFragment;

public final class WishlistDetailFragmentFactory implements dagger.internal.b_2<WishlistDetailFragment> {

    /**
     * Static provider that delegates to WishlistDetailModule.INSTANCE and keeps no state.
     */
    public static WishlistDetailFragment provideWishlistDetailFragment(Fragment fragment) {
        return dagger.internal.c_2.d(WishlistDetailModule.INSTANCE.provideFragment(fragment));
    }
}
