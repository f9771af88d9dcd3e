/*
 * Supplies the search screen's view, handler and presenter inside the fragment component. The
 * component's Fragment becomes the search view types by casting, and the presenter is then built
 * from that view and a fresh geo handler.
 */
package com.seltaro.galbeza.store.fragment.search

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Suppress("unused")
@Module
@InstallIn(FragmentComponent::class)
object StoreSearchModule {

    /**
     * The cast throws ClassCastException when the component's fragment is not a
     * StoreSearchFragment.
     */
    @Provides
    fun provideView(fragment: Fragment): StoreSearchFragment = fragment as StoreSearchFragment

    fun asStoreSearchFragment(fragment: Fragment): StoreSearchFragment = provideView(fragment)

    @Provides
    fun provideFragmentView(fragment: Fragment): StoreSearchFragmentView = fragment as StoreSearchFragmentView

    /**
     * The handler is built with the activity context, and because it has no scope annotation, each
     * injection creates a new instance.
     */
    @Provides
    fun provideStoreSearchHandler(@ActivityContext context: Context, storeManager: StoreManager, geolocationManager: GeolocationManager) : StoreSearchGeoHandler = StoreSearchGeoHandler(context, storeManager, geolocationManager)

    /**
     * The presenter depends only on the StoreSearchFragmentView interface, not on the concrete
     * fragment.
     */
    @Provides
    fun providePresenter(view: StoreSearchFragmentView, storeSearchHandler: StoreSearchGeoHandler): StoreSearchFragmentPresenter {

        return StoreSearchFragmentPresenter(view, storeSearchHandler)
    }
}
