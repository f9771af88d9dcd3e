package network.modules

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.httpclient.interceptors.BaseHeaderInterceptor
import com.seltaro.galbeza.tech.httpclient.model.ApplicationInfos

import okhttp3.Request

/** A header interceptor that adds no custom headers of its own. */
internal class CountryConfigInterceptor(
    countryConfigManager: CountryConfigManager,
    applicationInfos: ApplicationInfos
) : BaseHeaderInterceptor(countryConfigManager, applicationInfos) {
    /**
     * Only the headers added by BaseHeaderInterceptor are sent.
     */
    override fun addCustomHeaders(requestBuilder: Request.Builder) {
        // Does nothing
    }
}
