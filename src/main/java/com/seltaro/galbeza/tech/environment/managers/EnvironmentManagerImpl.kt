package com.seltaro.galbeza.tech.environment.managers

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.customization.models.CustomerContextCookieConfig
import java.net.URL

/**
 * Every address and key comes from settings: the API ones from the remote config (with its bundled
 * defaults), the web and sign-in ones from the selected country's configuration.
 */
open class EnvironmentManagerImpl(
    private val context: Context,
    private val configManager: ConfigManager,
    private val countryConfigManager: CountryConfigManager
) : EnvironmentManager {

    override fun normalizeUrl(url: String?, secureUrl: Boolean, forceAuthentication: Boolean): String? {
        if (url.isNullOrBlank()) return null
        // A path is completed with the web front; secureUrl upgrades http to https where the web front itself is
        // served over https (a front on plain http, a local environment, can't serve https).
        val absolute = if (url.startsWith("/")) baseUrl.trimEnd('/') + url else url
        val normalized = if (secureUrl && baseUrl.startsWith("https://")) absolute.replaceFirst("http://", "https://") else absolute
        // An authenticated page goes through the sign-in redirect, which comes back to it.
        return if (forceAuthentication && redirectUrl.isNotEmpty()) {
            "$redirectUrl?redirect_uri=${java.net.URLEncoder.encode(normalized, "UTF-8")}"
        } else normalized
    }

    override fun normalizeUrlField(urlField: String, secureUrl: Boolean, forceAuthentication: Boolean): String =
        normalizeUrl(configManager.getConfigUrl(urlField), secureUrl, forceAuthentication) ?: ""

    override fun getConfigUrl(urlField: String): String = configManager.getConfigUrl(urlField)

    /** The cart page (its one caller is the cart screen): the country configuration's cart link; normalized, it is
     *  completed with the web front and goes through the sign-in redirect for a signed-in customer. */
    override fun url(normalized: Boolean, isLogged: Boolean): String? {
        val cart = countryConfigManager.getConfig()?.webviews?.tempoShoppingCart
        return if (normalized) normalizeUrl(cart, true, isLogged) else cart
    }

    override val host: String
        get() = URL(baseUrl).host

    override val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    /** The gift card's page (its callers open it): the country configuration's gift card link. */
    override val environment: String
        get() = countryConfigManager.getConfig()?.urls?.giftCard ?: ""

    override val environmentName: String
        get() = configManager.getConfigField("ENVIRONMENT_NAME", configManager.getConfigField("ENVIRONMENT"))

    override val isDebug: Boolean
        get() = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override val isCameraScannerActive: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /** The chosen country's web front; before a country is chosen, the configured default front. */
    override val baseUrl: String
        get() = countryConfigManager.getConfig()?.webviews?.baseUrlFront ?: configManager.getConfigUrl("URL_FRONT")

    override val apiUrl: String
        get() = configManager.getConfigUrl("URL_API")

    override val apiSecret: String
        get() = configManager.getConfigField("API_SECRET")

    override val apiKey: String
        get() = configManager.getConfigField("API_KEY")

    override val siteUrl: String
        get() = baseUrl

    override val allowedHosts: List<String>
        get() = configManager.getListValue("ALLOWED_HOSTS")

    /** The API address of the current locale: its callers use it as Retrofit's base URL (ending in '/'). */
    override val locale: String
        get() = apiUrl

    override val country: String
        get() = countryConfigManager.countryIsoCode2

    /** The season catalogue's page (its callers open it): the setting that the catalogue card is shown for. */
    override val language: String
        get() = configManager.getConfigField("URL_SEASON_CATALOG")

    override val scope: String
        get() = countryConfigManager.getConfig()?.reachFive?.scope ?: ""

    override val isDatadogEnabled: Boolean
        get() = configManager.getBooleanValue("DATADOG_ENABLED")

    override val dataDogClientToken: String?
        get() = configManager.getConfigField("DATADOG_CLIENT_TOKEN").ifEmpty { null }

    override val dataDogApplicationId: String?
        get() = configManager.getConfigField("DATADOG_APPLICATION_ID").ifEmpty { null }

    override val rumSampleRate: Float
        get() = configManager.getConfigField("DATADOG_RUM_SAMPLE_RATE", "0").toFloat()

    override val clientId: String
        get() = countryConfigManager.getConfig()?.reachFive?.clientId ?: ""

    override val authBaseUrl: String
        get() = countryConfigManager.getConfig()?.reachFive?.baseUrl ?: ""

    override val redirectUrl: String
        get() = countryConfigManager.getConfig()?.webviews?.urlAuthentRedirect ?: ""

    override val sessionLanguage: String
        get() = countryConfigManager.languageTag.substringBefore('-')

    override val customerContextCookieConfig: CustomerContextCookieConfig
        get() = countryConfigManager.getConfig()?.webviews?.cookieCustomerContext
            ?: CustomerContextCookieConfig(key = "", mainStoreKey = "", nearbyStoresKey = "", postalCodeKey = "")
}
