package com.seltaro.galbeza.tech.environment.managers

import com.seltaro.galbeza.tech.customization.models.CustomerContextCookieConfig

/**
 * Supplies per-environment configuration. The OAuth flow reads clientId, scope and baseUrl, and
 * DatadogLogger reads the Datadog fields.
 */
interface EnvironmentManager {

    fun normalizeUrl(url: String?, secureUrl: Boolean, forceAuthentication: Boolean = false): String?
    fun normalizeUrlField(urlField: String, secureUrl: Boolean = true, forceAuthentication: Boolean = false): String
    fun getConfigUrl(urlField: String): String
    fun url(normalized: Boolean, isLogged: Boolean): String?
    val host: String
    /**
     * The application name
     */
    val appName: String
    /**
     * The application environment
     */
    val environment: String
    /**
     * The environment name
     */
    val environmentName: String
    /**
     * A value indicating whether we are in debug mode
     */
    val isDebug: Boolean
    /**
     * Whether the device can scan with its camera
     */
    val isCameraScannerActive: Boolean
    /**
     * The base URL
     */
    val baseUrl: String
    /**
     * The API URL
     */
    val apiUrl: String
    /**
     * The API Secret
     */
    val apiSecret: String
    /**
     * The API key
     */
    val apiKey: String
    /**
     * The site URL
     */
    val siteUrl: String
    /**
     * The list of allowed hosts
     */
    val allowedHosts : List<String>

    /**
     * Get the current locale.
     */
    val locale: String


    /**
     * Get the current country.
     */
    val country: String

    val language: String

    val scope: String

    val isDatadogEnabled: Boolean
    /**
     * These must be non-null whenever isDatadogEnabled is true, because DatadogLogger dereferences
     * them with !!.
     */
    val dataDogClientToken: String?
    val dataDogApplicationId: String?
    val rumSampleRate: Float

    /**
     * Sent with every authorize, token and refresh request.
     */
    val clientId: String

    val authBaseUrl: String
    val redirectUrl: String

    val sessionLanguage: String


    val customerContextCookieConfig: CustomerContextCookieConfig



}
