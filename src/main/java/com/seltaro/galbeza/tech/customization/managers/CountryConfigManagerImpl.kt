/*
 * Every config-backed property calls the DAO afresh on each access, so it reflects the latest save
 * without caching, and string properties fall back to an empty string when the config or field is
 * missing. saveConfig writes through the DAO and tags Crashlytics with the business unit. It then
 * asks ConfigManager to fetch its remote config, and only in that callback pushes the config to
 * configObservable. The telephony properties and languageTag never read the stored config.
 */
package com.seltaro.galbeza.tech.customization.managers

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import io.reactivex.subjects.PublishSubject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.isTrue
import com.seltaro.galbeza.tech.core.extensions.telephonyManager
import com.seltaro.galbeza.tech.customization.dao.CountryConfigDao
import com.seltaro.galbeza.tech.customization.models.CountryConfig
import io.reactivex.Observable
import java.util.Locale

class CountryConfigManagerImpl(
    private val context: Context,
    private val countryConfigDao: CountryConfigDao,
    private val configManager: ConfigManager
) : CountryConfigManager {

    /**
     * A PublishSubject replays nothing, so subscribers see only configs saved after they subscribe
     * and get no initial value.
     */
    private val subject = PublishSubject.create<CountryConfig>()

    override val configObservable: Observable<CountryConfig>
        get() = subject


    override fun getConfig() : CountryConfig? {
        return countryConfigDao.load()
    }

    override val baseUrlFront: String
        get() {
            val res = getConfig()?.webviews?.baseUrlFront
            if (res != null) {
                return res
            }

            // A missing config, webviews section or URL is recorded with the config's toString,
            // which is "null" when nothing is stored, and the getter returns an empty string
            // instead of throwing.
            FirebaseCrashlytics.getInstance().setCustomKey("currentConfig", getConfig().toString())
            FirebaseCrashlytics.getInstance().recordException(Exception("baseUrlFront must not be null"))
            return ""
        }

    /**
     * Stores the configuration and publishes it once the remote config has been fetched.
     */
    override fun saveConfig(countryConfig: CountryConfig) {
        countryConfigDao.save(countryConfig)
        FirebaseCrashlytics.getInstance().setCustomKey("business_unit", countryConfig.businessUnit)
        // The save comes first, so getConfig already returns the new value even if this callback
        // never runs and no subscriber is told.
        configManager.fetchConfig { subject.onNext(countryConfig) }
    }

    override val isWishlistDefaultEnabled: Boolean
        get() {
            // Each flag passes the possibly null field, with any missing section making it null,
            // through isTrue.
            return getConfig()?.wishlist?.defaultWishlistEnabled.isTrue()
        }

    override val businessUnit: String
        get() = getConfig()?.businessUnit ?: ""

    override val isStoreServicesEnabled: Boolean
        get() = getConfig()?.store?.storeServicesEnabled.isTrue()

    override val isPrivacyScreenEnabled: Boolean
        get() = getConfig()?.homePage?.privacyScreenEnabled.isTrue()

    override val isWishlistGlobalEnabled: Boolean
        get() = getConfig()?.wishlist?.globalEnabled.isTrue()

    /**
     * This is true both when nothing is stored and when the stored unit is null or empty.
     */
    override val isBusinessUnitEmpty: Boolean
        get() = getConfig()?.businessUnit.isNullOrEmpty()

    override val isGeolocationEnabled: Boolean
        get() = getConfig()?.geolocation?.globalEnabled.isTrue()

    override val countryIsoCode2: String
        get() = getConfig()?.isoCode2 ?: ""

    override val isHomeCatalogEnabled: Boolean
        get() = getConfig()?.homeCatalog?.globalEnabled.isTrue()

    override val isSimAndNetworkCountryMatch: Boolean
        get() {
            val manager = context.telephonyManager
            // Any two equal codes count as a match, including both empty.
            return manager.networkCountryIso == manager.simCountryIso
        }

    override val networkCountryIsoUpper: String
        get() {
            val manager = context.telephonyManager
            // Locale.ROOT keeps the result independent of the device language, so "it" becomes
            // "IT" even under a Turkish locale.
            return manager.networkCountryIso.uppercase(Locale.ROOT)
        }

    override val isQuickActionEnabled: Boolean
        get() = getConfig()?.homePage?.quickActionEnabled.isTrue()

    /**
     * The first application locale, falling back to the default locale.
     */
    override val languageTag: String
        get() {
            // With application locales "pt-BR,en" this yields "pt-BR". With none set, index 0 is
            // null and the JVM default's tag is used.
            var languageTag = AppCompatDelegate.getApplicationLocales()[0]?.toLanguageTag()
            if (languageTag == null) {
                languageTag = Locale.getDefault().toLanguageTag()
            }
            return languageTag
        }

    override val isGiftCardEnabled: Boolean
        get() = getConfig()?.giftCard?.globalEnabled.isTrue()
}
