package com.seltaro.galbeza.tech.core.utils

import android.content.Context
import android.preference.PreferenceManager

/**
 * Reads the app's default shared preferences (the ones the settings screens write).
 */
object PreferenceUtils {

    @Suppress("DEPRECATION")
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue)
}
