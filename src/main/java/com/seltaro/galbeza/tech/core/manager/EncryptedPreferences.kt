/*
 * Keeps app preferences in a single EncryptedSharedPreferences file and implements
 * SharedPreferencesManager by passing each read and write straight to it. Construction builds an
 * AES256-GCM master key, opens the encrypted file, and then copies every entry from a fixed list
 * of plain preference files into it before clearing those files. Edit, remove and the migration
 * each end with apply, so changes show in memory at once and are written to disk asynchronously.
 */
package com.seltaro.galbeza.tech.core.manager

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * All values live in one encrypted file, "galbeza_encrypted". Legacy plain files are merged into it
 * on construction.
 */
public class EncryptedPreferences(private val context: Context) : SharedPreferencesManager {

    /**
     * Plain preference files read during migration. Their entries go through one editor in list
     * order, so a key found in several files ends with the value from the last file that holds it.
     */
    private val preferenceNames = listOf(
        "",
        "amgp_shared_prefs",
        "popup_eval",
        "store",
        "in_store_mode",
        "AUTHORIZATION_CONSULTING_PRODUCT_HISTORY",
        "AUTHORIZATION_SEARCH_HISTORY",
        "garleno.preferences",
        "config.properties"
    )

    private val preferencesName = "galbeza"
    private val encryptedPreferencesName = "${preferencesName}_encrypted"

    private val preferences: SharedPreferences
    init {


        // The master key must be built before the encrypted file is opened, because
        // EncryptedSharedPreferences.create uses it to encrypt keys with AES256-SIV and values
        // with AES256-GCM.
        val masterKey =
            MasterKey.Builder(context, "_androidx_security_master_key_").setKeyScheme(
                MasterKey.KeyScheme.AES256_GCM
            )
                .build()
        val encryptedPreferences = EncryptedSharedPreferences.create(
            context,
            encryptedPreferencesName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        this.preferences = encryptedPreferences
        // This must run after preferences is assigned, because the migration writes into it. It
        // runs on every construction and copies whatever the listed plain files hold at that
        // moment.
        migrateLegacyPreferences()
    }

    override fun edit(editor: SharedPreferences.Editor.() -> Unit) {
        val preferencesEditor = preferences.edit()
        editor(preferencesEditor)
        preferencesEditor.apply()
    }

    // Function to migrate data from non-encrypted shared preferences to encrypted shared preferences
    public fun migrateLegacyPreferences() {
        val editor = preferences.edit()

        preferenceNames.forEach { preferenceName ->
            val legacyPreferences =
                context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            val allKeys = legacyPreferences.all

            allKeys.forEach { (key, value) ->
                when (value) {
                    // A null value is stored as a null string. Set values keep only their String
                    // elements, and values of any type not listed here are not copied.
                    null -> editor.putString(key, null)
                    is String -> editor.putString(key, value)
                    is Int -> editor.putInt(key, value)
                    is Boolean -> editor.putBoolean(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Long -> editor.putLong(key, value)
                    is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
                }
            }

            // Clear the legacy shared preferences after migration
            legacyPreferences.edit().clear().apply()
        }
        // Apply the changes to the encrypted shared preferences
        editor.apply()
    }

    override fun contains(key: String): Boolean = preferences.contains(key)
    override fun getBoolean(
        key: String,
        defaultValue: Boolean
    ): Boolean = preferences.getBoolean(key, defaultValue)

    override fun getInt(
        key: String,
        defaultValue: Int
    ): Int =
        preferences.getInt(key, defaultValue)

    override fun getLong(
        key: String,
        defaultValue: Long
    ): Long =
        preferences.getLong(key, defaultValue)

    override fun getString(
        key: String,
        defaultValue: String?
    ): String? =
        preferences.getString(key, defaultValue)

    override fun getStringSet(
        key: String,
        defaultValue: Set<String>?
    ): Set<String>? = preferences.getStringSet(key, defaultValue)
    override fun remove(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }
}
