/*
 * Reads and writes ConstraintResponse JSON through Moshi and hands each of the four nullable
 * fields to its own adapter. fromJson records in a bitmask which keys it actually saw and picks a
 * construction path from that mask. When all four keys appeared it calls the plain constructor.
 * Otherwise it uses Kotlin's defaults-filling constructor, found by reflection and cached in
 * constructorRef. toJson writes the four fields in declaration order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.constraints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConstraintResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConstraintResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("constant", "dependsOnEquality", "dependsOnRegex", "dependsOnValidation")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "constant")

    private val nullableDependsOnEqualityResponseAdapter: JsonAdapter<DependsOnEqualityResponse?> =
        moshi.adapter(DependsOnEqualityResponse::class.java, emptySet(), "dependsOnEquality")

    private val nullableDependsOnRegexResponseAdapter: JsonAdapter<DependsOnRegexResponse?> =
        moshi.adapter(DependsOnRegexResponse::class.java, emptySet(), "dependsOnRegex")

    private val nullableDependsOnValidationResponseAdapter: JsonAdapter<DependsOnValidationResponse?> =
        moshi.adapter(DependsOnValidationResponse::class.java, emptySet(), "dependsOnValidation")

    @Volatile
    private var constructorRef: Constructor<ConstraintResponse>? = null

    /**
     * Capacity 40 matches the length of the text: 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ConstraintResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ConstraintResponse {
        var constant: Boolean? = null
        var dependsOnEquality: DependsOnEqualityResponse? = null
        var dependsOnRegex: DependsOnRegexResponse? = null
        var dependsOnValidation: DependsOnValidationResponse? = null

        reader.beginObject()
        // Every bit starts set, and each key that is read clears its own bit, from constant at bit
        // 0 to dependsOnValidation at bit 3. A bit is cleared even when the value is JSON null, so
        // a bit that is still set marks a field to fill from its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    constant = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    dependsOnEquality = nullableDependsOnEqualityResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    dependsOnRegex = nullableDependsOnRegexResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    dependsOnValidation = nullableDependsOnValidationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means bits 0 to 3 are all cleared, so all four keys were present and no
        // default is needed.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            ConstraintResponse(constant, dependsOnEquality, dependsOnRegex, dependsOnValidation)
        } else {
            // Example: if only constant is present, mask0 is 0xFFFFFFFE, and bits 1 to 3, still
            // set, tell this constructor to use the null defaults for the other three fields.
            val localConstructor: Constructor<ConstraintResponse> =
                this.constructorRef
                    ?: ConstraintResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    DependsOnEqualityResponse::class.java,
                    DependsOnRegexResponse::class.java,
                    DependsOnValidationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart from the others.
            localConstructor.newInstance(constant,
                dependsOnEquality,
                dependsOnRegex,
                dependsOnValidation,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ConstraintResponse?) {
        // Null values are rejected here, so callers who want null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("constant")
        nullableBooleanAdapter.toJson(writer, value.constant)

        writer.name("dependsOnEquality")
        nullableDependsOnEqualityResponseAdapter.toJson(writer, value.dependsOnEquality)

        writer.name("dependsOnRegex")
        nullableDependsOnRegexResponseAdapter.toJson(writer, value.dependsOnRegex)

        writer.name("dependsOnValidation")
        nullableDependsOnValidationResponseAdapter.toJson(writer, value.dependsOnValidation)

        writer.endObject()
    }
}
