/*
 * Preference storage in the shape of SharedPreferences: typed getters that each take a fallback
 * value, contains and remove, and an edit that runs a block with an Editor as its receiver.
 */
package com.seltaro.galbeza.tech.core.manager

import android.content.SharedPreferences

/**
 * The app's key-value store; EncryptedPreferences is the implementation.
 */
interface SharedPreferencesManager {

    fun edit(editor: SharedPreferences.Editor.() -> Unit)

    fun contains(key: String): Boolean

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    fun getString(key: String, defaultValue: String?): String?

    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>?

    fun remove(key: String)
}
