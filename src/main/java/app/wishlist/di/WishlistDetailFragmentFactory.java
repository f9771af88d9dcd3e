/*
 * Dagger factory that turns the current Fragment into a WishlistDetailFragment by way of
 * WishlistDetailModule.
 */
package app.wishlist.di;

import androidx.fragment.app.Fragment;

import com.seltaro.galbeza.wishlist.details.WishlistDetailFragment;

public final class WishlistDetailFragmentFactory implements dagger.internal.Factory<WishlistDetailFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public WishlistDetailFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public WishlistDetailFragment get() {
      // Reads the fragment provider on every call and keeps nothing between calls.
      return provideWishlistDetailFragment(fragmentProvider.get());
    }

    public static WishlistDetailFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new WishlistDetailFragmentFactory(fragmentProvider);
    }


    /**
     * Throws NullPointerException if the module returns null, so a null fragment never reaches the
     * caller.
     */
    public static WishlistDetailFragment provideWishlistDetailFragment(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WishlistDetailModule.INSTANCE.provideFragment(fragment));
    }
}
