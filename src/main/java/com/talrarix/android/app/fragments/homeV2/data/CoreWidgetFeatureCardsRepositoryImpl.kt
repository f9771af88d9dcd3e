/*
 * Builds the list of home feature banners from country settings, the environment and remote
 * config, and rebuilds it each time the refresh manager's state changes. Each refresh value starts
 * a new cold flow that checks three conditions in a fixed order and emits one list. flatMapLatest
 * drops any build still running when a newer refresh value arrives. Errors other than
 * cancellations are logged and replaced by an empty list. The result is held in a StateFlow
 * started eagerly on this class's own scope, so callers read the latest list without triggering a
 * build.
 */
package com.talrarix.android.app.fragments.homeV2.data

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager
import errors.isCancellation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.injection.ColorIds
import app.injection.DrawableIds
import app.injection.StringIds

class CoreWidgetFeatureCardsRepositoryImpl(
    countryConfigManager: CountryConfigManager,
    environmentManager: EnvironmentManager,
    configManager: ConfigManager,
    context: Context,

    // Permet de recharger le contenu
    coreWidgetRefreshManager: CoreWidgetRefreshManager<RefreshInstance>,
) : HomeBannerSource {

    /**
     * SupervisorJob keeps a failing child from cancelling the whole scope. Nothing here cancels
     * this scope, so the eager sharing runs as long as this instance exists.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    // Flux final réactif
    private val featureCards: StateFlow<List<HomeBannerUi>> = coreWidgetRefreshManager.refreshState
        .flatMapLatest {
            flow {
                // The list is rebuilt from scratch on every refresh, so a card disappears on the
                // next refresh after its condition stops holding.
                val cards = mutableListOf<HomeBannerUi>()

                // 1. Condition : Store Services (Localisateur de magasins)
                if (countryConfigManager.isStoreServicesEnabled &&
                    environmentManager.siteUrl.isNotNullOrBlank()
                ) {
                    // Both the store services flag and a site URL that is neither null nor blank
                    // are required. If only one of them holds, no card is added.
                    cards.add(
                        HomeBannerUi(
                            id = "BANNER_ITEM_SERVICES",
                            0,
                            title = context.getString(StringIds.homePageBannerStoreServicesBandeauPrincipalTitre),
                            subTitle = context.getString(StringIds.homePageBannerStoreServicesBandeauPrincipalSousTitre),
                            description = context.getString(StringIds.homePageBannerStoreServicesBandeauPrincipalCTA),
                            icoTitle = DrawableIds.ic_store_locator,
                            color = context.getColor(ColorIds.home_banner_text),
                            backgroundColor = context.getColor(android.R.color.transparent),
                            backgroundResource = DrawableIds.home_banner_store_services,
                        )
                    )
                }

                // 2. Condition : Catalogue de Saison
                if (countryConfigManager.isHomeCatalogEnabled &&
                    configManager.getConfigField("URL_SEASON_CATALOG").isNotEmpty()
                ) {
                    // The catalog card also requires the URL_SEASON_CATALOG config field to be
                    // non-empty, besides the country flag.
                    cards.add(
                        HomeBannerUi(
                            id = "BANNER_ITEM_CATALOG",
                            0,
                            title = context.getString(StringIds.homePageBannerCatalogueDeSaisonBandeauPrincipalTitre),
                            subTitle = context.getString(StringIds.homePageBannerCatalogueDeSaisonBandeauPrincipalSousTitre),
                            description = context.getString(StringIds.homePageBannerCatalogueDeSaisonTextCTA),
                            icoTitle = DrawableIds.ic_magazine,
                            color = context.getColor(ColorIds.home_banner_text),
                            backgroundResource = DrawableIds.home_banner_catalog,
                        )
                    )
                }

                // 3. Condition : Carte Cadeau (Gift Card)
                if (countryConfigManager.isGiftCardEnabled) {
                    // This card depends on the country flag alone. It sets imageRes rather than
                    // backgroundResource for its artwork.
                    cards.add(
                        HomeBannerUi(
                            id = "BANNER_ITEM_GIFT_CARD",
                            0,
                            title = context.getString(StringIds.homePageBannerCarteCadeauBandeauPrincipalTitre),
                            subTitle = context.getString(StringIds.homePageBannerCarteCadeauBandeauPrincipalSousTitre),
                            description = context.getString(StringIds.homePageBannerCarteCadeauBandeauPrincipalCTA),
                            icoTitle = DrawableIds.ic_gift_card,
                            color = context.getColor(ColorIds.home_banner_text),
                            backgroundColor = context.getColor(ColorIds.colorPrimary),
                            imageRes = DrawableIds.home_banner_bubble,
                        )
                    )
                }

                // The list is copied into a read-only list before it is emitted. Its order is
                // always services, catalog, gift card; for example, with the catalog disabled it
                // holds services then gift card.
                emit(cards.toList())
            }.catch { exception ->
                // Évite de logger les annulations
                if (!exception.isCancellation()) {
                    // When isCancellation reports a cancellation, nothing is logged or emitted.
                    // The inner flow just ends, and the StateFlow keeps its previous list.
                    Log.e(logTag(), "Feature Card loading error", exception)
                    // After any other failure, all cards are hidden rather than the previous list
                    // being kept.
                    emit(emptyList())
                }
            }
        }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    /**
     * Every caller gets the same shared StateFlow. Its value is an empty list until the first
     * build emits.
     */
    override fun getBanners(): StateFlow<List<HomeBannerUi>> = featureCards
}
