/*
 * Factory functions that assemble the home page data layer. The Retrofit instance yields
 * HomePageService, which HomePageDatasourceImpl wraps with a Context. That datasource and a
 * CoreWidgetRefreshManager<RefreshInstance> then feed HomePageWidgetRepository, and every core
 * widget repository takes the same refresh manager type, which provideHomePageRefreshManager
 * builds. Each function constructs a fresh object per call and caches nothing, so sharing one
 * instance across consumers depends on the caller passing it in.
 */
package com.talrarix.android.app.fragments.homeV2

import android.content.Context
import com.talrarix.android.app.fragments.homeV2.data.AdviceAndBannerSource
import com.talrarix.android.app.fragments.homeV2.data.CoreWidgetFeatureCardsRepositoryImpl
import com.talrarix.android.app.fragments.homeV2.data.CoreWidgetGreatDealRepositoryImpl
import com.talrarix.android.app.fragments.homeV2.data.CoreWidgetOpeComRepositoryImpl
import com.talrarix.android.app.fragments.homeV2.data.CoreWidgetRecentlyViewedRepositoryImpl
import com.talrarix.android.app.fragments.homeV2.data.CoreWidgetStoreRepositoryImpl
import com.talrarix.android.app.fragments.homeV2.data.HomeBannerSource
import com.talrarix.android.app.fragments.homeV2.data.HomeCarouselSource
import com.talrarix.android.app.fragments.homeV2.data.HomeContentSource
import com.talrarix.android.app.fragments.homeV2.data.HomePageRefreshManagerImpl
import com.talrarix.android.app.fragments.homeV2.data.HomePageWidgetRepository
import com.talrarix.android.app.fragments.homeV2.data.ProductCarouselSource
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance
import com.talrarix.android.app.fragments.homeV2.ui.HomePageLocalProvider
import com.talrarix.android.app.managers.impl.HomePageDatasourceImpl
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import datasource.HomePageDatasource
import retrofit2.Retrofit
import service.HomePageService
import highlight.repository.HighlightRepository

object HomePageModule {
    /**
     * It takes no dependencies, and a new provider is created on each call.
     */
    fun provideHomePageLocalProvider(): HomePageLocalProvider = HomePageLocalProvider()

    /**
     * Arguments reach HomePageDatasourceImpl in reversed order, with the service first and the
     * context second.
     */
    fun provideHomePageDatasource(
        context: Context,
        homePageService: HomePageService
    ): HomePageDatasource = HomePageDatasourceImpl(homePageService, context)

    /**
     * Retrofit generates the HomePageService implementation from the interface's annotations, so
     * the base URL, client and converters all come from the given Retrofit instance.
     */
    fun provideHomePageService(retrofit: Retrofit): HomePageService =
        retrofit.create(HomePageService::class.java)

    /**
     * Combines the refresh manager with the datasource. Feeding it the outputs of
     * provideHomePageRefreshManager and provideHomePageDatasource gives the full chain down to the
     * network service.
     */
    fun provideHomePageWidgetRepository(
        coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>,
        homePageDatasource: HomePageDatasource
    ): HomePageWidgetRepository = HomePageWidgetRepository(
        coreWidgetRefreshManager,
        homePageDatasource
    )

    /**
     * Returned as HomeBannerSource, so callers see only that interface and not the implementation.
     */
    fun provideCoreWidgetFeatureCardsRepository(
        countryConfigManager: CountryConfigManager,
        environmentManager: EnvironmentManager,
        configManager: ConfigManager,
        context: Context,
        coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>,
    ): HomeBannerSource = CoreWidgetFeatureCardsRepositoryImpl(
        countryConfigManager, environmentManager, configManager, context, coreWidgetRefreshManager
    )

    /**
     * Exposed as ProductCarouselSource, with the NodeRepository passed to the implementation
     * alongside the context.
     */
    fun provideCoreWidgetGreatDealRepository(
        context: Context,
        nodeManager: NodeRepository,
        coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>,
    ): ProductCarouselSource = CoreWidgetGreatDealRepositoryImpl(context, nodeManager, coreWidgetRefreshManager)

    /**
     * Exposed as AdviceAndBannerSource, with the InStoreTracker passed second, ahead of the store
     * and user managers.
     */
    fun provideCoreWidgetStoreRepository(
        context: Context,
        isInStoreStatusManager: InStoreTracker,
        storeManager: StoreManager,
        userManager: UserManager,
        coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>,
    ): AdviceAndBannerSource = CoreWidgetStoreRepositoryImpl(
        context,
        isInStoreStatusManager,
        storeManager,
        userManager,
        coreWidgetRefreshManager
    )

    /**
     * The constructor receives the refresh manager second, before the highlight and node
     * repositories, which differs from the parameter order here.
     */
    fun provideCoreWidgetOpeComRepository(
        context: Context,
        highlightManager: HighlightRepository,
        nodeManager: NodeRepository,
        coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>,
    ): HomeContentSource = CoreWidgetOpeComRepositoryImpl(
        context, coreWidgetRefreshManager, highlightManager, nodeManager
    )

    /**
     * Exposed as HomeCarouselSource and built from the product history, product and store managers
     * plus the refresh manager.
     */
    fun provideCoreWidgetRecentlyViewedRepository(
        productHistoryManager: ProductHistoryManager,
        productManager: ProductManager,
        storeManager: StoreManager,
        context: Context,
        coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>,
    ): HomeCarouselSource = CoreWidgetRecentlyViewedRepositoryImpl(
        productHistoryManager, productManager, storeManager, context, coreWidgetRefreshManager
    )

    /**
     * Builds the CoreWidgetRefreshManager<RefreshInstance> that the widget repositories above take
     * as a parameter.
     */
    fun provideHomePageRefreshManager(
        countryConfigManager: CountryConfigManager,
        storeManager: StoreManager,
    ): CoreWidgetRefreshManager<RefreshInstance> = HomePageRefreshManagerImpl(
        countryConfigManager, storeManager
    )
}
