/*
 * Reads and writes TypeRichInfoResponse as a JSON object through Moshi. fromJson walks the
 * object's names and hands each known value to a per-type adapter obtained from the Moshi
 * instance. It also records in a bit mask which optional properties appeared. When all ten
 * optional properties were present it calls the primary constructor directly. Otherwise it
 * reflects on the Kotlin default-arguments constructor, caches it and passes the mask so that
 * absent properties take their declared defaults. toJson writes all eleven names in a fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.LinkActionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypeRichInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypeRichInfoResponse>() {
    /**
     * Name order fixes the indexes that selectName returns, so the when branches in fromJson and
     * the mask bits (bit n for index n) both depend on it; reordering here means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "alignment", "halfWidth",
        "message", "messageColor", "titleColor", "textSize", "title", "titleSize", "url", "hasBorders")

    /**
     * Adapters are looked up once per adapter instance and shared by every property of the same
     * type; for example, nullableStringAdapter serves alignment, messageColor, titleColor, title
     * and url.
     */
    private val nullableLinkActionResponseAdapter: JsonAdapter<LinkActionResponse?> =
        moshi.adapter<LinkActionResponse?>(LinkActionResponse::class.java, emptySet(), "action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "alignment")

    /**
     * javaObjectType requests the boxed Boolean, whose Moshi adapter returns null for a JSON null
     * instead of failing as a primitive would; nullableIntAdapter does the same for Int.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "halfWidth")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "textSize")

    @Volatile
    private var constructorRef: Constructor<TypeRichInfoResponse>? = null

    /**
     * Capacity 42 is the exact length of GeneratedJsonAdapter(TypeRichInfoResponse): 21 + 20 + 1
     * characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TypeRichInfoResponse").append(')') }

    /**
     * Throws if message is absent or null. A repeated name keeps the last value read, and its mask
     * bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): TypeRichInfoResponse {
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1

        var action: LinkActionResponse? = null
        var alignment: String? = null
        var halfWidth: Boolean? = null
        var message: String? = null
        var messageColor: String? = null
        var titleColor: String? = null
        var textSize: Int? = null
        var title: String? = null
        var titleSize: Int? = null
        var url: String? = null
        var hasBorders: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1, so the name matched nothing in options; skipName then
                    // skipValue drop the whole entry, nested values included, unless the reader is
                    // configured to fail on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = nullableLinkActionResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the declared default with null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    alignment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    halfWidth = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // No mask bit is cleared here because message has no default: a JSON null
                    // fails immediately with unexpectedNull, and an absent name fails later with
                    // missingProperty.
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                }
                4 -> {
                    messageColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    titleColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    textSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    titleSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    hasBorders = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all ten optional bits leaves only bit 3 (message) and bits 11 and up set, which
        // gives 0xfffff808, so the plain constructor is enough. For example, JSON without url
        // keeps bit 9 set, mask0 becomes 0xfffffa08, and the reflective path runs.
        return if (mask0 == 0xfffff808.toInt()) {
            TypeRichInfoResponse(
                action = action,
                alignment = alignment,
                halfWidth = halfWidth,
                message = message
                    ?: throw Util.missingProperty("message", "message", reader),
                messageColor = messageColor,
                titleColor = titleColor,
                textSize = textSize,
                title = title,
                titleSize = titleSize,
                url = url,
                hasBorders = hasBorders,
            )
        } else {
            // The synthetic constructor takes the eleven properties, then an int whose set bits
            // select declared defaults, then a marker argument passed as null; the lookup result
            // is stored and reused.
            val localConstructor: Constructor<TypeRichInfoResponse> = this.constructorRef
                ?: TypeRichInfoResponse::class.java.getDeclaredConstructor(
                    LinkActionResponse::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments are evaluated before the call, so a missing message throws missingProperty
            // before the constructor is reached.
            localConstructor.newInstance(
                action,
                alignment,
                halfWidth,
                message
                    ?: throw Util.missingProperty("message", "message", reader),
                messageColor,
                titleColor,
                textSize,
                title,
                titleSize,
                url,
                hasBorders,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in options order, including null ones; whether null entries appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, response: TypeRichInfoResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("action")
        nullableLinkActionResponseAdapter.toJson(writer, response.action)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, response.alignment)
        writer.name("halfWidth")
        nullableBooleanAdapter.toJson(writer, response.halfWidth)
        writer.name("message")
        stringAdapter.toJson(writer, response.message)
        writer.name("messageColor")
        nullableStringAdapter.toJson(writer, response.messageColor)
        writer.name("titleColor")
        nullableStringAdapter.toJson(writer, response.titleColor)
        writer.name("textSize")
        nullableIntAdapter.toJson(writer, response.textSize)
        writer.name("title")
        nullableStringAdapter.toJson(writer, response.title)
        writer.name("titleSize")
        nullableIntAdapter.toJson(writer, response.titleSize)
        writer.name("url")
        nullableStringAdapter.toJson(writer, response.url)
        writer.name("hasBorders")
        nullableBooleanAdapter.toJson(writer, response.hasBorders)
        writer.endObject()
    }
}
