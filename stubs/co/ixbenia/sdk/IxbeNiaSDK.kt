// Stand-in for the bot-protection SDK's entry point (the SDK is not served): with() starts the
// Builder the interceptor is made from; the Builder keeps the client key, SDK version, the
// Accept-header choice and the listener. log() writes the SDK's debug lines to logcat.
package co.ixbenia.sdk

import android.app.Application
import android.util.Log

object IxbeNiaSDK {

    /** What the captcha screen does on back once its web view has no page left to go back to. */
    enum class BackBehaviour { GO_BACKGROUND, GO_BACK }

    class Builder internal constructor(
        val application: Application,
        val clientKey: String,
        val version: String,
    ) {
        var bypassAcceptHeader: Boolean = false
            private set
        var listener: IxbeNiaSDKListener? = null
            private set

        fun bypassAcceptHeader(bypass: Boolean): Builder = apply { bypassAcceptHeader = bypass }

        fun listener(listener: IxbeNiaSDKListener): Builder = apply { this.listener = listener }
    }

    @JvmStatic
    fun with(application: Application, clientKey: String, version: String): Builder =
        Builder(application, clientKey, version)

    @JvmStatic
    fun log(message: String) {
        Log.d("IxbeNiaSDK", message)
    }
}
