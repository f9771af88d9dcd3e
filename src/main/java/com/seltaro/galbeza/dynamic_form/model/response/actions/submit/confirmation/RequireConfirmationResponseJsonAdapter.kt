/*
 * Converts RequireConfirmationResponse to and from JSON, reusing one button adapter for both
 * buttons and using separate adapters for the required message and the nullable title. fromJson
 * records in a bit mask whether title appeared. When it did, every constructor argument is known
 * and the primary constructor is called. Otherwise the Kotlin defaults constructor is looked up by
 * reflection, cached in constructorRef, and invoked with the mask so that title gets its declared
 * default. toJson writes all four keys in declaration order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.confirmation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RequireConfirmationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequireConfirmationResponse>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to others; a race at worst
     * repeats the lookup and stores an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<RequireConfirmationResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("cancelButton", "confirmButton", "message", "title")

    /**
     * Serves both cancelButton and confirmButton, since they share a type.
     */
    private val confirmationDialogButtonResponseAdapter: JsonAdapter<ConfirmationDialogButtonResponse> =
        moshi.adapter(ConfirmationDialogButtonResponse::class.java, emptySet(), "cancelButton")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(RequireConfirmationResponse)"

    override fun fromJson(reader: JsonReader): RequireConfirmationResponse {
        // Bit 3 is cleared once "title" has been read; otherwise its default applies
        var mask = -1
        var cancelButton: ConfirmationDialogButtonResponse? = null
        var confirmButton: ConfirmationDialogButtonResponse? = null
        var message: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cancelButton =
                    confirmationDialogButtonResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull("cancelButton", "cancelButton", reader)

                1 -> confirmButton =
                    confirmationDialogButtonResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull("confirmButton", "confirmButton", reader)

                2 -> message =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("message", "message", reader)

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared for an explicit null too, because the presence of the
                    // key, not its value, decides whether the default applies.
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When title is present, mask is -1 with bit 3 cleared, which equals 8.inv() (-9), so the
        // direct constructor runs; when title is absent, mask stays -1 and control falls through
        // to the defaults path.
        if (mask == 8.inv()) {
            return RequireConfirmationResponse(
                cancelButton = cancelButton ?: throw missingProperty("cancelButton", "cancelButton", reader),
                confirmButton = confirmButton ?: throw missingProperty("confirmButton", "confirmButton", reader),
                message = message ?: throw missingProperty("message", "message", reader),
                title = title,
            )
        }
        // Use the synthetic defaults constructor so that omitted fields take their default values
        val localConstructor: Constructor<RequireConfirmationResponse> =
            this.constructorRef ?: RequireConfirmationResponse::class.java.getDeclaredConstructor(
                ConfirmationDialogButtonResponse::class.java,
                ConfirmationDialogButtonResponse::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing mask tells the defaults constructor which parameters to default (a set bit
        // 3 means title), and the null fills the DEFAULT_CONSTRUCTOR_MARKER slot; required fields
        // are still checked before the call.
        return localConstructor.newInstance(
            cancelButton ?: throw missingProperty("cancelButton", "cancelButton", reader),
            confirmButton ?: throw missingProperty("confirmButton", "confirmButton", reader),
            message ?: throw missingProperty("message", "message", reader),
            title,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RequireConfirmationResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Required and optional fields alike are written unconditionally; no field is skipped
        // based on its value.
        writer.beginObject()
        writer.name("cancelButton")
        confirmationDialogButtonResponseAdapter.toJson(writer, value.cancelButton)
        writer.name("confirmButton")
        confirmationDialogButtonResponseAdapter.toJson(writer, value.confirmButton)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
