/*
 * Serves remote config values with fallbacks and keeps a tutorial flag in shared preferences.
 * Construction registers the bundled XML defaults, applies the fetch interval from the subclass
 * hook and starts a fetch-and-activate. Each getter reads the values active at call time. Missing
 * string fields fall back to the caller's default, URLs fall back to the bundled XML, and JSON
 * list fields fall back when parsing fails. isEnabledFor builds on getListValue.
 */
package com.seltaro.galbeza.tech.config.managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.google.gson.reflect.TypeToken
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import res.R

abstract class FirebaseRemoteManager(
    private val remoteConfig: FirebaseRemoteConfig,
    private val sharedPreferences: SharedPreferencesManager,
    private val context: Context
) : ConfigManager {
    /**
     * This is called from init before the subclass's own fields are set, so implementations must
     * not read constructor-initialized state.
     */
    abstract fun getFetchIntervalSeconds(): Long

    private val gson: Gson by lazy { Gson() }

    init {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(getFetchIntervalSeconds()).build())
        // Uses the no-op callback. Reads made before this completes see the defaults or values
        // activated earlier.
        fetchConfig()
    }

    override fun setShowTutorial(value: Boolean) {
        sharedPreferences.edit { putBoolean(SHOULD_SHOW_TUTORIAL_FLAG, value) }
    }

    override fun getConfigField(configField: String, defaultValue: String): String {
        val field = remoteConfig.getString(configField)
        // Remote config returns an empty string for a key with no value, so an empty value also
        // gets the default.
        return if (field == "") defaultValue else field
    }

    override fun getConfigUrl(urlField: String): String {
        // If neither the remote values nor the bundled XML have the key, the !! throws a
        // NullPointerException.
        return remoteConfig.getString(urlField).ifEmpty { getDefaultValue(urlField)!! }
    }

    override fun getListValue(field: String, defaultValue: List<String>): List<String> {
        val conf = remoteConfig.getString(field)
        val type = StringListToken().type
        var result: List<String> = defaultValue
        try {
            // Gson returns null for empty input, so an unset field makes the !! throw. The catch
            // then keeps defaultValue, and malformed JSON ends the same way. For example,
            // ["a","b"] gives [a, b].
            result = gson.fromJson<List<String>>(conf, type)!!
        } catch (ex: Exception) {
            Log.e(this@FirebaseRemoteManager.logTag, "Invalid cast", ex)
        }
        return result
    }

    override fun getBooleanValue(field: String): Boolean {
        return remoteConfig.getBoolean(field)
    }

    override fun shouldShowTutorial(): Boolean {
        // Reads true until setShowTutorial has stored a value.
        return sharedPreferences.getBoolean(SHOULD_SHOW_TUTORIAL_FLAG, true)
    }

    /**
     * It is final, so the call made in init cannot be overridden. Success reports true even when
     * nothing new was activated; the activation result is only logged.
     */
    final override fun fetchConfig(callBack: (Boolean) -> Unit) {
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { value: Boolean? ->
                callBack.invoke(true)
                Log.i(this@FirebaseRemoteManager.logTag, "Remote config result = $value")
            }
            .addOnFailureListener { exception: Exception ->
                callBack.invoke(false)
                Log.e(
                    this@FirebaseRemoteManager.logTag,
                    "An error occured while we load firebase remote config",
                    exception
                )
            }
    }

    override fun isEnabledFor(field: String, value: String): Boolean {
        // For example, ["fr","all"] with "de" gives true. An unset field parses to an empty list
        // and gives false.
        return getListValue(field).any { it == value || it == "all" }
    }

    /**
     * Reads the bundled remote config defaults and returns the value stored for [configField].
     */
    private fun getDefaultValue(configField: String): String? {
        // A fresh parser is opened on each call and closed in finally, even when reading throws.
        val parser = context.resources.getXml(R.xml.remote_config_defaults)
        try {
            return readDefaultValue(parser, configField)
        } finally {
            parser.close()
        }
    }

    private fun readDefaultValue(parser: XmlResourceParser, configField: String): String? {
        var eventType = parser.eventType
        var key = ""

        // This local map shadows the remoteConfig property.
        val remoteConfig = hashMapOf<String, String>()

        while (eventType != XmlPullParser.END_DOCUMENT) {

            if (eventType == XmlPullParser.START_TAG) {
                // Expects the layout entry > key > text, then value > text. Every entry in the
                // document is collected before the lookup.
                if (parser.name == "entry") {
                    var value = ""
                    if (parser.next() == XmlPullParser.START_TAG && parser.name == "key") {
                        parser.next()
                        key = parser.text
                    } else {
                        key = ""
                    }
                    // Moves past the key's end tag so that the next call can land on the value's
                    // start tag.
                    parser.next()
                    if (parser.next() == XmlPullParser.START_TAG && parser.name == "value") {
                        parser.next()
                        try {
                            value = parser.text
                        } catch (ex: Exception) {
                            // The value stays empty and the error is reported along with its key.
                            FirebaseCrashlytics.getInstance().recordException(Exception("Error with the Remote Config key '$key'", ex))
                        }
                    }

                    // An entry with no key is stored under the empty string. For a repeated key,
                    // the later entry wins.
                    remoteConfig[key] = value
                }
            }
            eventType = parser.next()
        }

        return remoteConfig[configField]
    }

    /**
     * The subclass keeps List<String> as its generic type, so Gson knows the element type at
     * runtime.
     */
    class StringListToken : TypeToken<List<String>>()

    companion object {
        const val SHOULD_SHOW_TUTORIAL_FLAG = "SHOULD_SHOW_TUTORIAL"
        /**
         * UpdateAppEditorAction uses this preference key.
         */
        const val SHOULD_UPDATE_FLAG = "SHOULD_UPDATE"
    }
}
