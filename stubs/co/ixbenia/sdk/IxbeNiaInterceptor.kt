// Stand-in for the bot-protection SDK's OkHttp interceptor (the SDK is not served). The protection
// service can't be reached from this build, so no challenge ever comes back: every request goes
// through unchanged. The captcha screen clears the "response being handled" flag when it pauses.
package co.ixbenia.sdk

import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import okhttp3.Response

class IxbeNiaInterceptor(
    val application: Application,
    val builder: IxbeNiaSDK.Builder,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    companion object {
        private val handlingResponseInProgress = AtomicBoolean(false)

        @JvmStatic
        fun resetHandlingResponseInProgress() {
            handlingResponseInProgress.set(false)
        }
    }
}
