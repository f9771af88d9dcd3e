/*
 * Serializes a Gson element by returning its compact JSON text from toString.
 */
package app.telemetry

import com.datadog.android.core.persistence.Serializer
import com.google.gson.JsonElement

internal class GsonSerializer : Serializer<com.google.gson.JsonElement> {

    override fun serialize(model: com.google.gson.JsonElement): String {
        return model.toString()
    }
}
