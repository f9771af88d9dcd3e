/*
 * Builds a three-line text of device, app and store details from localized string templates.
 */
package app.deviceinfo

import android.content.Context
import android.os.Build
import app.injection.StringIds
import com.seltaro.galbeza.store.model.Store

object DeviceInfoFormatter {
    fun format(context: Context, store: Store?): String {
        val deviceModelName = "${Build.BRAND} - ${Build.MODEL} - ${Build.PRODUCT}"
        val deviceInfo = context.getString(StringIds.deviceInfo, deviceModelName, "Android ${Build.VERSION.RELEASE}")

        // The version values passed to the template are fixed literals, not read from the
        // installed package.
        val androidAppInfo = context.getString(StringIds.appInfo, context.getString(StringIds.appVersion, "8.24.1", "62329"))

        // With no store the third line is empty, so the returned text ends with a newline.
        val storeInfoInline = store?.let {
            context.getString(StringIds.storeInfo, it.name, it.id)
        } ?: ""

        return "$deviceInfo\n$androidAppInfo\n$storeInfoInline"
    }
}
