// Stand-in for the remote config client (the registry doesn't serve it). There is no remote
// service: values are the defaults read from the given XML resource (<entry><key/><value/>), so
// the app's settings live in that file. A run's own values stand for the fetched ones and win over
// the defaults: system properties named "remoteconfig.<KEY>" (a run points URL_API and URL_FRONT
// at the API stand-in, stubs/api, this way). Like the real client, getInstance() takes no context:
// it uses the running application's.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig(private val context: Context) {

    companion object {
        private val defaultInstance by lazy {
            val application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context
            FirebaseRemoteConfig(application)
        }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }

    private val values = HashMap<String, String>()
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> key?.let { synchronized(values) { values[it] = parser.text } }
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") key = null
                    tag = null
                }
            }
            parser.next()
        }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so no new values are activated: the result is false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String =
        System.getProperty("remoteconfig.$key") ?: synchronized(values) { values[key] } ?: ""

    fun getBoolean(key: String): Boolean = getString(key).equals("true", ignoreCase = true)
}
