/*
 * Hilt module in the activity component that builds the store search screen's objects. It casts
 * the host activity to StoreSearchActivity and creates the detail and query handlers from shared
 * managers and the application context. It then builds the presenter from the view and both
 * handlers. No provider has a scope annotation, so each injection of these types creates a new
 * instance.
 */
package com.seltaro.galbeza.store.activities.search

import android.app.Activity
import android.content.Context
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.search.SearchStoreDetailHandler
import com.seltaro.galbeza.store.search.StoreSearchQueryHandler
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import app.base.ui.BaseNavigator

@Module
@InstallIn(ActivityComponent::class)
internal object StoreSearchModule {

    @Provides
    fun provideStoreSearchActivity(activity: Activity): StoreSearchActivity {
        // The cast holds only when the component's activity is a StoreSearchActivity; for any
        // other activity that requests this type it throws ClassCastException.
        return activity as StoreSearchActivity
    }

    @Provides
    fun provideStoreDetailHandler(
        @ApplicationContext context: Context,
        storeManager: StoreManager,
        userManager: UserManager,
        environmentManager: EnvironmentManager,
        inStoreStatusManager: InStoreTracker,
        view: BaseNavigator
    ): SearchStoreDetailHandler {
        // The argument order differs from the parameter order: the navigator goes second, right
        // after the context, and the in-store tracker goes last.
        return SearchStoreDetailHandler(
            context,
            view,
            storeManager,
            userManager,
            environmentManager,
            inStoreStatusManager
        )
    }

    @Provides
    fun provideStoreSearchHandler(
        @ApplicationContext context: Context,
        storeManager: StoreManager,
        geolocationManager: GeolocationManager,
    ): StoreSearchQueryHandler {
        // Built only from the application context, the store manager and the geolocation manager,
        // so it holds no reference to the activity itself.
        return StoreSearchQueryHandler(
            context,
            storeManager,
            geolocationManager
        )
    }

    @Provides
    fun providePresenter(
        view: StoreSearchView,
        storeSearchHandler: StoreSearchQueryHandler,
        storeDetailHandler: SearchStoreDetailHandler
    ): StoreSearchActivityPresenter {
        // Because the handler providers are unscoped, this presenter receives its own new handler
        // instances, not ones shared with other injection sites.
        return StoreSearchActivityPresenter(view, storeSearchHandler, storeDetailHandler)
    }
}
