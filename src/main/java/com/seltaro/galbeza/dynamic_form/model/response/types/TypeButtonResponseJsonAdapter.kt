/*
 * Converts TypeButtonResponse objects to and from JSON with Moshi. fromJson reads keys in any
 * order, matches each against options by index and passes the value to one of the child adapters
 * built once in the constructor; unknown keys are skipped. fieldIdsToValidateOnTheFly,
 * onInteractActions, title and type must be present and non-null. analytics and enabledColor are
 * tracked in a bit mask, so when either is absent it falls back to the class's own default through
 * a constructor found by reflection and cached for later calls. toJson writes all eight properties
 * back under the same names.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.actions.ActionResponse
import com.seltaro.galbeza.dynamic_form.model.response.analytics.ButtonAnalyticsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypeButtonResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeButtonResponse>() {
    /**
     * Key order here fixes the index that selectName returns, so each when branch in fromJson
     * depends on its position; reordering one without the other would send values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analytics",
        "enabledColor",
        "colorType",
        "fieldIdsToValidateOnTheFly",
        "onInteractActions",
        "title",
        "type",
        "sticky")

    private val nullableButtonAnalyticsResponseAdapter:
            JsonAdapter<ButtonAnalyticsResponse?> =
        moshi.adapter(ButtonAnalyticsResponse::class.java, emptySet(), "analytics")

    /**
     * Serves both enabledColor and colorType; the property name passed is only the one Moshi
     * reports if it cannot create the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "enabledColor")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "fieldIdsToValidateOnTheFly")

    private val listOfActionResponseAdapter: JsonAdapter<List<ActionResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActionResponse::class.java),
            emptySet(), "onInteractActions")

    /**
     * Shared by title and type. It still returns null for a JSON null, which fromJson turns into
     * an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * javaObjectType asks for the boxed Boolean, so sticky can be read and written as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sticky")

    @Volatile
    private var constructorRef: Constructor<TypeButtonResponse>? = null

    override fun toString(): String {
        // Capacity 40 equals the result length: 21 characters for the prefix, 18 for the class
        // name and 1 for the closing parenthesis.
        val builder = StringBuilder(40)
        val result = builder.append("GeneratedJsonAdapter(").append("TypeButtonResponse").append(')')
            .toString()
        return result
    }

    /**
     * Reads one JSON object into a TypeButtonResponse and throws the exceptions built by Util when
     * a required property is null or absent.
     */
    override fun fromJson(reader: JsonReader): TypeButtonResponse {
        // Each local starts null, so after the loop null means the key never appeared or, for
        // nullable properties, appeared with a null value.
        var analytics: ButtonAnalyticsResponse? = null
        var enabledColor: String? = null
        var colorType: String? = null
        var fieldIdsToValidateOnTheFly: List<String>? = null
        var onInteractActions: List<ActionResponse>? = null
        var title: String? = null
        var type: String? = null
        var sticky: Boolean? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    analytics = this.nullableButtonAnalyticsResponseAdapter.fromJson(reader)
                    // -2 clears bit 0, the analytics bit, so the constructor uses the value read
                    // from JSON, even a null, instead of the default.
                    mask0 = mask0 and -2
                }

                1 -> {
                    enabledColor = this.nullableStringAdapter.fromJson(reader)
                    // -3 clears bit 1, the enabledColor bit.
                    mask0 = mask0 and -3
                }

                // colorType has no mask bit. If it is absent it stays null and is passed to the
                // constructor as null, not as a default.
                2 -> colorType = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    fieldIdsToValidateOnTheFly = this.listOfStringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property fails at once, at the reader's
                    // current path, before the missing-property checks run.
                    if (fieldIdsToValidateOnTheFly == null) {
                        val e = Util.unexpectedNull(
                            "fieldIdsToValidateOnTheFly",
                            "fieldIdsToValidateOnTheFly",
                            reader,
                        )
                        throw e
                    }
                }

                4 -> {
                    onInteractActions = this.listOfActionResponseAdapter.fromJson(reader)
                    if (onInteractActions == null) {
                        val e = Util.unexpectedNull("onInteractActions",
                            "onInteractActions",
                            reader)
                        throw e
                    }
                }

                5 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        val e = Util.unexpectedNull("title",
                            "title",
                            reader)
                        throw e
                    }
                }

                6 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        val e = Util.unexpectedNull("type",
                            "type",
                            reader)
                        throw e
                    }
                }

                // sticky also has no mask bit, so an absent key gives null.
                7 -> sticky = this.nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -4 means both default bits were cleared (-1 and -2 gives -2, and -3 gives -4). Every
        // value is then known, so the primary constructor can be called directly.
        if (mask0 == -4) {
            // Absence of a required key can only be detected here, after the loop, because the
            // loop accepts any subset of keys. The same checks repeat in the other branch.
            if (fieldIdsToValidateOnTheFly == null) {
                val e = Util.missingProperty(
                    "fieldIdsToValidateOnTheFly",
                    "fieldIdsToValidateOnTheFly",
                    reader,
                )
                throw e
            }
            if (onInteractActions == null) {
                val e = Util.missingProperty("onInteractActions",
                    "onInteractActions",
                    reader)
                throw e
            }
            if (title == null) {
                val e = Util.missingProperty("title",
                    "title",
                    reader)
                throw e
            }
            if (type == null) {
                val e = Util.missingProperty("type",
                    "type",
                    reader)
                throw e
            }
            return TypeButtonResponse(analytics,
                enabledColor,
                colorType,
                fieldIdsToValidateOnTheFly,
                onInteractActions,
                title,
                type,
                sticky)
        } else {
            // Some defaulted properties are absent: use the synthetic constructor that applies defaults
            val cachedConstructor = constructorRef
            val localConstructor: Constructor<TypeButtonResponse>
            if (cachedConstructor == null) {
                // Kotlin's default-arguments constructor takes the eight properties, then an Int
                // mask whose set bits select parameter defaults, then a DefaultConstructorMarker
                // placeholder.
                val created = TypeButtonResponse::class.java.getDeclaredConstructor(
                    ButtonAnalyticsResponse::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = created
                localConstructor = created
            } else {
                localConstructor = cachedConstructor
            }
            // There are ten slots: eight properties, the mask and the marker. For example, JSON
            // that has enabledColor but not analytics leaves mask0 at -1 and -3 = -3. Bit 0 stays
            // set, so analytics takes its default while enabledColor keeps the value read.
            val objArray = arrayOfNulls<Any>(10)
            objArray[0] = analytics
            objArray[1] = enabledColor
            objArray[2] = colorType
            if (fieldIdsToValidateOnTheFly == null) {
                val e = Util.missingProperty("fieldIdsToValidateOnTheFly",
                    "fieldIdsToValidateOnTheFly",
                    reader)
                throw e
            }
            objArray[3] = fieldIdsToValidateOnTheFly
            if (onInteractActions == null) {
                val e = Util.missingProperty("onInteractActions",
                    "onInteractActions",
                    reader)
                throw e
            }
            objArray[4] = onInteractActions
            if (title == null) {
                val e = Util.missingProperty("title",
                    "title",
                    reader)
                throw e
            }
            objArray[5] = title
            if (type == null) {
                val e = Util.missingProperty("type",
                    "type",
                    reader)
                throw e
            }
            objArray[6] = type
            objArray[7] = sticky
            objArray[8] = mask0
            // The marker parameter only makes the constructor signature distinct, so null is
            // passed for it.
            objArray[9] = null
            return localConstructor.newInstance(*objArray)
        }
    }

    override fun toJson(writer: JsonWriter, value: TypeButtonResponse?) {
        // A null value cannot be written by this adapter itself; nullSafe handles null before this
        // method is reached.
        if (value == null) {
            val e = NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            throw e
        } else {
            // Names are written in a fixed order matching the options keys that fromJson reads.
            // Nullable properties are handed to their adapters even when null.
            writer.beginObject()
            writer.name("analytics")
            this.nullableButtonAnalyticsResponseAdapter.toJson(writer, value.analytics)
            writer.name("enabledColor")
            this.nullableStringAdapter.toJson(writer, value.enabledColor)
            writer.name("colorType")
            this.nullableStringAdapter.toJson(writer, value.colorType)
            writer.name("fieldIdsToValidateOnTheFly")
            this.listOfStringAdapter.toJson(writer, value.fieldIdsToValidateOnTheFly)
            writer.name("onInteractActions")
            this.listOfActionResponseAdapter.toJson(writer, value.onInteractActions)
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.name("type")
            this.stringAdapter.toJson(writer, value.type)
            writer.name("sticky")
            this.nullableBooleanAdapter.toJson(writer, value.sticky)
            writer.endObject()
            return
        }
    }
}
