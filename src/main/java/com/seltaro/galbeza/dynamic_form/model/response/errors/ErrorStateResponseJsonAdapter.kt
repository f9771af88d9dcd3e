/*
 * Converts ErrorStateResponse to and from a JSON object, passing each member to its own adapter
 * taken from the Moshi instance given at construction. fromJson reads names in any order, skips
 * unknown ones, and uses a bit mask to record which of the four defaulted members it saw. With all
 * four present it calls the constructor directly; otherwise it uses a cached reflective
 * constructor that fills in the defaults. toJson writes all six members in a fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ErrorStateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorStateResponse>() {
    /**
     * selectName returns the index into this list, so this order must match the branches in
     * fromJson, from 0 for alreadyExist to 5 for errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alreadyExist", "badFormat",
            "mandatory", "notFound", "valid", "errors")

    private val nullableAlreadyExistsResponseAdapter: JsonAdapter<AlreadyExistsResponse?> =
            moshi.adapter(AlreadyExistsResponse::class.java, emptySet(), "alreadyExist")

    private val nullableBadFormatResponseAdapter: JsonAdapter<BadFormatResponse?> =
            moshi.adapter(BadFormatResponse::class.java, emptySet(), "badFormat")

    private val nullableMandatoryResponseAdapter: JsonAdapter<MandatoryResponse?> =
            moshi.adapter(MandatoryResponse::class.java, emptySet(), "mandatory")

    private val nullableNotFoundResponseAdapter: JsonAdapter<NotFoundResponse?> =
            moshi.adapter(NotFoundResponse::class.java, emptySet(), "notFound")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "valid")

    private val nullableListOfErrorResponseAdapter: JsonAdapter<List<ErrorResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ErrorResponse::class.java),
            emptySet(), "errors")

    /**
     * The constructor is kept after its first lookup so later reads skip reflection. It is
     * volatile so a reference stored by one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorStateResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ErrorStateResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorStateResponse? {
        var alreadyExist: AlreadyExistsResponse? = null
        var badFormat: BadFormatResponse? = null
        var mandatory: MandatoryResponse? = null
        var notFound: NotFoundResponse? = null
        var valid: Boolean? = null
        var errors: List<ErrorResponse>? = null
        // Every bit starts set. Bits 0 to 3 are cleared as alreadyExist, badFormat, mandatory and
        // notFound are read, even when their JSON value is null. A bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next member, so
                    // extra fields in the input are ignored instead of failing the parse.
                    reader.skipValue()
                }
                0 -> {
                    alreadyExist = nullableAlreadyExistsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    badFormat = nullableBadFormatResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    mandatory = nullableMandatoryResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    notFound = nullableNotFoundResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // An explicit JSON null for valid fails here, while a missing valid fails
                    // later with missingProperty. errors has no default, so it gets no mask bit
                    // and stays null when absent.
                    valid = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("valid", "valid", reader)
                }
                5 -> {
                    errors = nullableListOfErrorResponseAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bits 0 to 3 were all cleared. Example: input with
        // only mandatory and valid gives -1 and not 0x4, which is 0xFFFFFFFB. The else branch then
        // runs, and bits 0, 1 and 3 make alreadyExist, badFormat and notFound take their defaults.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ErrorStateResponse(
                alreadyExist = alreadyExist,
                badFormat = badFormat,
                mandatory = mandatory,
                notFound = notFound,
                valid = valid ?: throw missingProperty("valid", "valid", reader),
                errors = errors
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default primitive
            // values)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ErrorStateResponse> = this.constructorRef ?:
                    ErrorStateResponse::class.java.getDeclaredConstructor(
                    AlreadyExistsResponse::class.java, BadFormatResponse::class.java,
                    MandatoryResponse::class.java, NotFoundResponse::class.java,
                    Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the six properties in order, then the
            // mask and a null marker. Adding, removing or reordering a property means changing
            // this list, the options and the bit numbers together.
            localConstructor.newInstance(
                alreadyExist,
                badFormat,
                mandatory,
                notFound,
                valid ?: throw missingProperty("valid", "valid", reader),
                errors, mask0,
                null)
        }
    }

    /**
     * Null is rejected instead of being written as JSON null; nullSafe handles that case. Whether
     * null members show up in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ErrorStateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alreadyExist")
        nullableAlreadyExistsResponseAdapter.toJson(writer, value_.alreadyExist)
        writer.name("badFormat")
        nullableBadFormatResponseAdapter.toJson(writer, value_.badFormat)
        writer.name("mandatory")
        nullableMandatoryResponseAdapter.toJson(writer, value_.mandatory)
        writer.name("notFound")
        nullableNotFoundResponseAdapter.toJson(writer, value_.notFound)
        writer.name("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.name("errors")
        nullableListOfErrorResponseAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
