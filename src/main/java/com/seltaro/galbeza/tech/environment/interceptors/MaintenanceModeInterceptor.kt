/*
 * Checks each response for the maintenance header and starts the maintenance screen when its value
 * is exactly "true". The response is returned unchanged either way.
 */
package com.seltaro.galbeza.tech.environment.interceptors

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MaintenanceModeInterceptor(
  val context: Context
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request: Request = chain.request().newBuilder().build()
    val response: Response = chain.proceed(request)

    if (response.headers[MAINTENANCE_MODE_ENABLED_HEADER] == ENABLED_VALUE) {
      ActivitiesConstant.TechMaintenanceMode.startMaintenanceModeActivity(context) {
        // NEW_TASK lets the activity start from a non-activity context; without CLEAR_TASK, the
        // existing back stack is kept.
        flags = FLAG_ACTIVITY_NEW_TASK
      }
    }

    return response
  }

  companion object {
    const val MAINTENANCE_MODE_ENABLED_HEADER = "X-Maintenance-Mode-Enabled"
    const val ENABLED_VALUE = "true"
  }
}
