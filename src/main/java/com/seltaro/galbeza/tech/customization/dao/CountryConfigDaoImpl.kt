/*
 * Keeps a single CountryConfig under one preferences key, so each save replaces the previous one.
 * save serializes it with a Moshi adapter and load parses it back. A stored string that fails to
 * parse is reported to Crashlytics, and load then returns null instead of throwing.
 * deleteCountryConfig puts null under the same key.
 */
package com.seltaro.galbeza.tech.customization.dao

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.customization.models.CountryConfig
import com.squareup.moshi.Moshi

/**
 * Stores the country configuration as JSON in the shared preferences.
 */
class CountryConfigDaoImpl(
    private val sharedPreferencesManager: SharedPreferencesManager
) : CountryConfigDao {

    private val moshi = Moshi.Builder().build()

    override fun save(countryConfig: CountryConfig) {
        val jsonAdapter = moshi.adapter(CountryConfig::class.java)
        val json = jsonAdapter.toJson(countryConfig)
        sharedPreferencesManager.edit { putString("pref_user_country", json) }
    }

    override fun load() : CountryConfig? {
        // A null default means "never saved" and returns null without any parsing.
        val string = sharedPreferencesManager.getString("pref_user_country", null)
        var countryConfig: CountryConfig? = null
        if (string != null) {
            try {
                val moshi = moshi.adapter(CountryConfig::class.java)
                // A stored JSON literal null also comes back as null here, with nothing reported.
                countryConfig = moshi.fromJson(string)
            } catch (e: Exception) {
                // Report the unparsable stored value, then clear the custom key again
                FirebaseCrashlytics.getInstance().setCustomKey("CountryConfig", string)
                FirebaseCrashlytics.getInstance().recordException(e)
                // Crashlytics custom keys stay on later reports, so emptying the key keeps the
                // stored JSON attached only to this exception.
                FirebaseCrashlytics.getInstance().setCustomKey("CountryConfig", "")
            }
        }
        return countryConfig
    }

    fun deleteCountryConfig() {
        sharedPreferencesManager.edit { putString("pref_user_country", null) }
    }
}
