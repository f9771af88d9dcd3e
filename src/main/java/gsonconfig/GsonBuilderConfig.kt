package gsonconfig

import com.google.gson.GsonBuilder

/**
 * The settings every shared Gson of the app starts from (JsonParser's instances). The app keeps Gson's
 * defaults, so nothing is registered here yet; the builder comes back for chaining.
 */
object GsonBuilderConfig {
    fun configure(builder: GsonBuilder): GsonBuilder = builder
}
