/*
 * Declares Dagger bindings for the wish list web service and its manager. The manager is built
 * from the WishlistApi that Retrofit creates.
 */
package app.resources3

import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManagerImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import wishlistapi.WishlistApi

/**
 * The wish lists' web service and the manager over it.
 */
@Module
class WishlistModule {

    @Provides
    fun provideWishlistApi(retrofit: Retrofit): WishlistApi = retrofit.create(WishlistApi::class.java)

    /**
     * This binding has no scope, so each injection builds a new WishlistManagerImpl.
     */
    @Provides
    fun provideWishlistManager(api: WishlistApi): WishlistManager = WishlistManagerImpl(api)
}
