package com.seltaro.galbeza.tech.config.managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Context
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager

/**
 * Gives the base class 3600 seconds (one hour) as its fetch interval.
 */
class CacheExpiringRemoteManager(sharedPreferences: SharedPreferencesManager, context: Context) :
    FirebaseRemoteManager(FirebaseRemoteConfig.getInstance(), sharedPreferences, context) {
    // A getter rather than a stored field, so the value is already available
    // when the superclass constructor reads it.
    private val cacheExpirationSeconds: Long
        get() = 3600L

    override fun getFetchIntervalSeconds(): Long {
        return cacheExpirationSeconds
    }
}
