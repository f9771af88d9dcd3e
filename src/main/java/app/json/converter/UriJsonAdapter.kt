/*
 * Reads and writes java.net.URI values as JSON strings for Moshi, and provides a factory that
 * supplies this adapter only for the URI class.
 */
package app.json.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.net.URI

class UriJsonAdapter : JsonAdapter<URI>() {
    /**
     * A JSON null is not accepted here, since nextString throws on it; URI.create throws
     * IllegalArgumentException on a malformed string.
     */
    override fun fromJson(reader: JsonReader): URI = URI.create(reader.nextString())

    override fun toJson(writer: JsonWriter, value: URI?) {
        // A null URI is written as JSON null.
        writer.value(value?.toString())
    }

    override fun toString(): String = "JsonAdapter(Uri)"

    companion object {
        @JvmField
        val FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
            override fun create(
                type: Type,
                annotations: Set<Annotation>,
                moshi: Moshi
            ): JsonAdapter<*>? =
                if (type === URI::class.java) UriJsonAdapter()
				else null
        }
    }
}
