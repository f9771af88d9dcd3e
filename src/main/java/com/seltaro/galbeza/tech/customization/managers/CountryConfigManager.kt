package com.seltaro.galbeza.tech.customization.managers

import com.seltaro.galbeza.tech.customization.models.CountryConfig
import io.reactivex.Observable

/**
 * Exposes the stored country configuration and a stream of newly saved ones. It also derives
 * values from them: feature flags, the business unit, the ISO country code and the front base URL.
 * The current language tag and checks on the device's SIM and network country sit alongside these.
 */
interface CountryConfigManager {

    val baseUrlFront: String

    fun saveConfig(countryConfig: CountryConfig)

    val configObservable: Observable<CountryConfig>

    fun getConfig(): CountryConfig?

    val businessUnit: String

    val languageTag: String

    val countryIsoCode2: String

    val isSimAndNetworkCountryMatch: Boolean

    val networkCountryIsoUpper: String

    val isWishlistDefaultEnabled: Boolean

    val isWishlistGlobalEnabled: Boolean

    val isStoreServicesEnabled: Boolean

    val isPrivacyScreenEnabled: Boolean

    val isGeolocationEnabled: Boolean

    val isHomeCatalogEnabled: Boolean

    val isQuickActionEnabled: Boolean

    val isGiftCardEnabled: Boolean

    val isBusinessUnitEmpty: Boolean
}
