/*
 * Maps SuccessActionLoginResponse to and from a JSON object with two required string keys,
 * passwordFieldId and usernameFieldId. fromJson matches keys through the options table, rejects a
 * JSON null at once and skips unknown keys. It checks for missing keys only after the object is
 * closed. toJson writes both keys in the same order through one shared string adapter.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SuccessActionLoginResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuccessActionLoginResponse>() {
    /**
     * Index 0 is passwordFieldId and 1 is usernameFieldId, matching the when branches in fromJson;
     * selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passwordFieldId",
        "usernameFieldId")

    /**
     * Labelled with passwordFieldId but reused for both members, since both are plain non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "passwordFieldId")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SuccessActionLoginResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SuccessActionLoginResponse {
        var passwordFieldId: String? = null
        var usernameFieldId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    passwordFieldId = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("passwordFieldId", "passwordFieldId", reader)
                }
                1 -> {
                    usernameFieldId = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("usernameFieldId", "usernameFieldId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // passwordFieldId is checked first, so an object with neither key fails naming
        // passwordFieldId; unknown keys never affect the result.
        return SuccessActionLoginResponse(
                passwordFieldId = passwordFieldId ?: throw missingProperty("passwordFieldId",
                    "passwordFieldId", reader),
                usernameFieldId = usernameFieldId ?: throw missingProperty("usernameFieldId",
                        "usernameFieldId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuccessActionLoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passwordFieldId")
        stringAdapter.toJson(writer, value_.passwordFieldId)
        writer.name("usernameFieldId")
        stringAdapter.toJson(writer, value_.usernameFieldId)
        writer.endObject()
    }
}
