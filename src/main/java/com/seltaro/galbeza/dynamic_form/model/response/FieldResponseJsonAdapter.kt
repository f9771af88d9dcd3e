/*
 * Converts between JSON objects and FieldResponse values with Moshi. The constructor takes a Moshi
 * instance and resolves one delegate adapter for each distinct property type up front. fromJson
 * streams the object key by key into local variables. It then builds the result through the
 * primary constructor, or, when any defaulted key was absent, through the Kotlin synthetic
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * every property back in declaration order. The key order in options, the when indices, the mask
 * bit positions and the parameter order of the reflective lookup must all stay in step.
 */
package com.seltaro.galbeza.dynamic_form.model.response

import com.seltaro.galbeza.dynamic_form.model.response.constraints.ConstraintResponse
import com.seltaro.galbeza.dynamic_form.model.response.errors.AvailableErrorResponse
import com.seltaro.galbeza.dynamic_form.model.response.errors.ErrorStateResponse
import com.seltaro.galbeza.dynamic_form.model.response.types.TypeResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("KotlinConstantConditions")
internal class FieldResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FieldResponse>() {
    /**
     * selectName returns a key's position in this list, so 0 is id and 15 is topSpacer. These
     * positions also serve as the mask bit numbers for the defaulted parameters, so any reordering
     * must be mirrored in the when branches, the 0xffffe001 constant and the reflective parameter
     * list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "availableErrorStates",
            "errorState", "help", "label", "placeholder", "mandatory", "prefixImageId",
            "prefixImageColor", "value", "visibility", "visibilityRules", "enableRules", "type",
            "displaySeparator", "topSpacer")

    /**
     * This non-null String adapter is used only for id; help, label, placeholder, prefixImageId,
     * prefixImageColor and value all share nullableStringAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableListOfAvailableErrorResponseAdapter:
            JsonAdapter<List<AvailableErrorResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AvailableErrorResponse::class.java), emptySet(), "availableErrorStates")

    private val nullableErrorStateResponseAdapter: JsonAdapter<ErrorStateResponse?> =
            moshi.adapter(ErrorStateResponse::class.java, emptySet(), "errorState")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "help")

    /**
     * Shared by mandatory and visibility; the list adapter below likewise serves both
     * visibilityRules and enableRules.
     */
    private val nullableConstraintResponseAdapter: JsonAdapter<ConstraintResponse?> =
            moshi.adapter(ConstraintResponse::class.java, emptySet(), "mandatory")

    private val nullableListOfConstraintResponseAdapter:
            JsonAdapter<List<ConstraintResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ConstraintResponse::class.java), emptySet(), "visibilityRules")

    private val typeResponseAdapter: JsonAdapter<TypeResponse> = moshi.adapter(TypeResponse::class.java,
            emptySet(), "type")

    /**
     * javaObjectType selects the boxed Boolean, so a JSON null can be held rather than forced to a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displaySeparator")

    private val nullableSizeAdapter: JsonAdapter<FieldResponse.Size?> =
            moshi.adapter(FieldResponse.Size::class.java, emptySet(), "topSpacer")

    /**
     * Set lazily by the first fromJson call that needs defaults. Volatile makes the stored
     * reference visible to other threads; if two threads race, each performs the same lookup and
     * stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FieldResponse>? = null

    /**
     * The initial capacity of 35 equals the length of the label built here, so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FieldResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FieldResponse {
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        // Every local starts as null, so a key that never appears stays null. id and type have no
        // defaults and are checked only after the whole object has been read.
        var id: String? = null
        var availableErrorStates: List<AvailableErrorResponse>? = null
        var errorState: ErrorStateResponse? = null
        var help: String? = null
        var label: String? = null
        var placeholder: String? = null
        var mandatory: ConstraintResponse? = null
        var prefixImageId: String? = null
        var prefixImageColor: String? = null
        var value: String? = null
        var visibility: ConstraintResponse? = null
        var visibilityRules: List<ConstraintResponse>? = null
        var enableRules: List<ConstraintResponse>? = null
        var type: TypeResponse? = null
        var displaySeparator: Boolean? = null
        var topSpacer: FieldResponse.Size? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null for id or type throws
            // unexpectedNull right here, while a missing id or type key is reported later by
            // missingProperty.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // Bits 1 through 12 are cleared only for the twelve parameters that declare
                // defaults. An explicit JSON null still clears the bit, so null is passed rather
                // than the default.
                1 -> {
                    availableErrorStates = nullableListOfAvailableErrorResponseAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    errorState = nullableErrorStateResponseAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    help = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    mandatory = nullableConstraintResponseAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    prefixImageId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    prefixImageColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    visibility = nullableConstraintResponseAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    visibilityRules = nullableListOfConstraintResponseAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    enableRules = nullableListOfConstraintResponseAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> type = typeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                // displaySeparator and topSpacer declare no defaults, so reading them never
                // changes the mask, and an absent key simply leaves null.
                14 -> displaySeparator = nullableBooleanAdapter.fromJson(reader)
                15 -> topSpacer = nullableSizeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe001 is -1 with bits 1 to 12 cleared, a value reached only when all twelve
        // defaulted keys appeared. For example, an object holding every key except help leaves bit
        // 3 set, giving 0xffffe009, so the else branch runs.
        if (mask == 0xffffe001.toInt()) {
            // Every defaulted parameter was read, so the constructor can be called directly.
            return FieldResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                availableErrorStates = availableErrorStates,
                errorState = errorState,
                help = help,
                label = label,
                placeholder = placeholder,
                mandatory = mandatory,
                prefixImageId = prefixImageId,
                prefixImageColor = prefixImageColor,
                value = value,
                visibility = visibility,
                visibilityRules = visibilityRules,
                enableRules = enableRules,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                displaySeparator = displaySeparator,
                topSpacer = topSpacer
            )
        } else {
            // Use the synthetic defaults constructor so missing values get their defaults.
            val localConstructor: Constructor<FieldResponse> = this.constructorRef
                    ?: FieldResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                            ErrorStateResponse::class.java, String::class.java, String::class.java,
                            String::class.java, ConstraintResponse::class.java, String::class.java,
                            String::class.java, String::class.java, ConstraintResponse::class.java,
                            List::class.java, List::class.java, TypeResponse::class.java,
                            Boolean::class.javaObjectType, FieldResponse.Size::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The mask is passed as the synthetic constructor's int argument. By Kotlin's
            // convention a set bit tells it to compute that parameter's default, so help gets its
            // declared null. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                availableErrorStates,
                errorState,
                help,
                label,
                placeholder,
                mandatory,
                prefixImageId,
                prefixImageColor,
                value,
                visibility,
                visibilityRules,
                enableRules,
                type ?: throw Util.missingProperty("type", "type", reader),
                displaySeparator,
                topSpacer,
                mask,
                null
            )
        }
    }

    /**
     * Every property is written, including nulls; whether a null name and value pair actually
     * appears depends on the writer's serializeNulls setting. A null FieldResponse itself throws
     * rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FieldResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("availableErrorStates")
        nullableListOfAvailableErrorResponseAdapter.toJson(writer, value_.availableErrorStates)
        writer.name("errorState")
        nullableErrorStateResponseAdapter.toJson(writer, value_.errorState)
        writer.name("help")
        nullableStringAdapter.toJson(writer, value_.help)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("mandatory")
        nullableConstraintResponseAdapter.toJson(writer, value_.mandatory)
        writer.name("prefixImageId")
        nullableStringAdapter.toJson(writer, value_.prefixImageId)
        writer.name("prefixImageColor")
        nullableStringAdapter.toJson(writer, value_.prefixImageColor)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("visibility")
        nullableConstraintResponseAdapter.toJson(writer, value_.visibility)
        writer.name("visibilityRules")
        nullableListOfConstraintResponseAdapter.toJson(writer, value_.visibilityRules)
        writer.name("enableRules")
        nullableListOfConstraintResponseAdapter.toJson(writer, value_.enableRules)
        writer.name("type")
        typeResponseAdapter.toJson(writer, value_.type)
        writer.name("displaySeparator")
        nullableBooleanAdapter.toJson(writer, value_.displaySeparator)
        writer.name("topSpacer")
        nullableSizeAdapter.toJson(writer, value_.topSpacer)
        writer.endObject()
    }
}
