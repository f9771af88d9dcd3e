package app.wishlist.di;

import androidx.fragment.app.Fragment;

import com.seltaro.galbeza.wishlist.details.WishlistDetailFragment;

public final class WishlistDetailFragmentFactory implements dagger.internal.Factory<WishlistDetailFragment> {

    /**
     * Static provider that delegates to WishlistDetailModule.INSTANCE and keeps no state.
     */
    public static WishlistDetailFragment provideWishlistDetailFragment(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WishlistDetailModule.INSTANCE.provideFragment(fragment));
    }
}
