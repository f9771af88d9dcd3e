/*
 * Serializes a Gson element to bytes and passes them to the given metadata filter, returning
 * whether the filter accepted them.
 */
package app.telemetry

import app.datadog.storage.ElementWriter
import app.datadog.storage.EventMetadataFilter
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.persistence.Serializer
import com.datadog.android.core.persistence.serializeToByteArray
import com.google.gson.JsonElement

internal class GsonBatchWriter(
    private val serializer: Serializer<JsonElement>,
    private val internalLogger: InternalLogger,
) : ElementWriter<com.google.gson.JsonElement> {

    override fun write(writer: EventMetadataFilter?, element: com.google.gson.JsonElement): Boolean {
        val data = serializer.serializeToByteArray(element, internalLogger)
        // A failed serialization or a null filter gives false, and the hand-off runs under this
        // writer's lock, so concurrent writes reach the filter one at a time.
        return if (data != null) {
            synchronized(this) {
                writer?.filter(data, null) ?: false
            }
        } else {
            false
        }
    }
}
