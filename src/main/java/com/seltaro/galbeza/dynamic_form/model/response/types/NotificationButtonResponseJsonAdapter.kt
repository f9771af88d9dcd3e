/*
 * Converts NotificationButtonResponse to and from JSON. fromJson reads every key, records in a bit
 * mask whether the defaulted analytics field was present, and then builds the object one of two
 * ways. When analytics appeared, it calls the primary constructor directly. Otherwise it calls the
 * Kotlin default-argument constructor, found by reflection and cached, so that the declared
 * default applies. Required fields fail with unexpectedNull when given as JSON null and with
 * missingProperty when absent. toJson names all three keys in a fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.actions.ActionResponse
import com.seltaro.galbeza.dynamic_form.model.response.analytics.ButtonAnalyticsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class NotificationButtonResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationButtonResponse>() {
    /**
     * selectName returns indices in this order: 0 is analytics, 1 is onInteractActions, 2 is
     * title.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("analytics", "onInteractActions", "title")

    private val nullableButtonAnalyticsResponseAdapter: JsonAdapter<ButtonAnalyticsResponse?> =
        moshi.adapter(
            ButtonAnalyticsResponse::class.java, emptySet(),
            "analytics"
        )

    private val listOfActionResponseAdapter: JsonAdapter<List<ActionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ActionResponse::class.java
            ), emptySet(), "onInteractActions"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )

    /**
     * The default-argument constructor is looked up on first use and kept for later calls. If two
     * threads race here, both fetch the same constructor, so either write to the cache is
     * harmless.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationButtonResponse>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NotificationButtonResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationButtonResponse {
        var analytics: ButtonAnalyticsResponse? = null
        var onInteractActions: List<ActionResponse>? = null
        var title: String? = null

        reader.beginObject()
        // All bits start set, and a set bit asks the default-argument constructor to use the
        // default. Bit 0 belongs to analytics, the only parameter with a default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    analytics = nullableButtonAnalyticsResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, because an explicit
                    // null still counts as supplied.
                    mask = mask and 1.inv()
                }
                // An explicit null here throws at once, while an absent key is only reported after
                // the whole object has been read.
                1 -> onInteractActions = listOfActionResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "onInteractActions",
                        "onInteractActions", reader
                    )
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title", "title",
                        reader
                    )
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so every defaulted parameter was supplied. For example,
        // {"analytics":null,"title":"OK","onInteractActions":[]} takes this path, while the same
        // object without analytics keeps mask at -1 and falls through.
        if (mask == -2) {
            return NotificationButtonResponse(
                analytics = analytics,
                onInteractActions = onInteractActions ?: throw Util.missingProperty(
                    "onInteractActions",
                    "onInteractActions", reader
                ),
                title = title ?: throw Util.missingProperty(
                    "title", "title",
                    reader
                ),
            )
        }

        var constructor = constructorRef
        if (constructor == null) {
            constructor = NotificationButtonResponse::class.java.getDeclaredConstructor(
                ButtonAnalyticsResponse::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // Arguments follow the synthetic signature: the three fields, then the mask, then null for
        // the marker parameter.
        return constructor.newInstance(
            analytics,
            onInteractActions ?: throw Util.missingProperty(
                "onInteractActions", "onInteractActions",
                reader
            ),
            title ?: throw Util.missingProperty("title", "title", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationButtonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analytics")
        nullableButtonAnalyticsResponseAdapter.toJson(writer, value_.analytics)
        writer.name("onInteractActions")
        listOfActionResponseAdapter.toJson(writer, value_.onInteractActions)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
