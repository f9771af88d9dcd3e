/*
 * Checks each response for a force-update flag. When the flag is set, it launches the force-update
 * screen with the store link from a second header. A missing or invalid link is logged as a
 * warning instead. The response is always returned unchanged.
 */
package com.seltaro.galbeza.tech.environment.interceptors

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.util.Patterns
import android.webkit.URLUtil
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.logs.logs
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import logevents.ForceUpdateLogEvent
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ForceUpdateInterceptor(
    val context: Context
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request: Request = chain.request().newBuilder().build()
    val response: Response = chain.proceed(request)

    // This is an exact, case-sensitive match on "true", so a missing header or "TRUE" does
    // nothing.
    if (response.headers[FORCE_UPDATE_ENABLED_HEADER] == ENABLED_VALUE) {
      val link: String? = response.headers[FORCE_UPDATE_STORE_LINK_HEADER]

      // The link must be non-blank and pass both URLUtil and the WEB_URL pattern; the earlier
      // checks are what make link!! non-null here.
      if (link.isNotNullOrBlank() && URLUtil.isValidUrl(link) && Patterns.WEB_URL.matcher(link!!).matches()) {
        ActivitiesConstant.TechForceUpdate.startForceUpdateActivity(context) {
          // CLEAR_TASK together with NEW_TASK replaces the current task, and NEW_TASK allows the
          // start from a non-activity context.
          flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
          putExtra("ARG_STORE_LINK", link)
        }
      } else {
        CustomerMobileSDK.logs.logWarning(ForceUpdateLogEvent.InvalidStoreLink(link))
      }
    }

    return response
  }

  companion object {
    const val FORCE_UPDATE_ENABLED_HEADER = "X-Force-Update-Enabled"
    const val FORCE_UPDATE_STORE_LINK_HEADER = "X-Force-Update-Store-Link"
    const val ENABLED_VALUE = "true"
  }
}
