/*
 * A Moshi adapter that turns a JSON object into a CustomerContext and back. fromJson matches each
 * name against the prepared options and gathers the values into locals. It builds the object only
 * after endObject. mainStore must be present and non-null, while nearbyStores and postalCode may
 * be absent or null. toJson emits the three fields in the same order as the options.
 */
package com.seltaro.galbeza.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CustomerContextJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerContext>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is mainStore, 1 is nearbyStores
     * and 2 is postalCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainStore", "nearbyStores", "postalCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mainStore")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nearbyStores")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CustomerContext").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerContext {
        var mainStore: String? = null
        var nearbyStores: String? = null
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, since each branch overwrites its
            // local.
            when (reader.selectName(options)) {
                // An explicit null for mainStore fails at once with unexpectedNull. A missing
                // mainStore key fails only after the whole object is read, through
                // missingProperty.
                0 -> mainStore = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainStore", "mainStore", reader)
                1 -> nearbyStores = nullableStringAdapter.fromJson(reader)
                2 -> postalCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomerContext(
            mainStore = mainStore ?: throw Util.missingProperty("mainStore", "mainStore", reader),
            nearbyStores = nearbyStores,
            postalCode = postalCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainStore")
        stringAdapter.toJson(writer, value_.mainStore)
        writer.name("nearbyStores")
        nullableStringAdapter.toJson(writer, value_.nearbyStores)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }
}
