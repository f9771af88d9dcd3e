/*
 * Converts OnSuccessActionResponse to and from a JSON object with Moshi. Each of the four members
 * goes through its own type's adapter, fetched once from the Moshi instance. Reading matches keys
 * against a fixed options table, skips unknown keys and records in a bit mask which keys were
 * seen. When all four were seen, the constructor is called directly; otherwise a reflective call
 * to the constructor that takes a default mask gives the unseen members their null defaults.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

class OnSuccessActionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnSuccessActionResponse>() {
    /**
     * Index order here must match the when branches in fromJson (dialog 0, login 1, logout 2,
     * registerFingerprint 3); reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dialog", "login", "logout",
        "registerFingerprint")

    private val nullableSuccessActionDialogResponseAdapter:
            JsonAdapter<SuccessActionDialogResponse?> =
                    moshi.adapter(SuccessActionDialogResponse::class.java, emptySet(), "dialog")

    private val nullableSuccessActionLoginResponseAdapter:
            JsonAdapter<SuccessActionLoginResponse?> =
                    moshi.adapter(SuccessActionLoginResponse::class.java, emptySet(), "login")

    private val nullableSuccessActionLogoutResponseAdapter:
            JsonAdapter<SuccessActionLogoutResponse?> =
                    moshi.adapter(SuccessActionLogoutResponse::class.java, emptySet(), "logout")

    private val nullableSuccessActionRegisterFingerprintResponseAdapter:
            JsonAdapter<SuccessActionRegisterFingerprintResponse?> =
                    moshi.adapter(SuccessActionRegisterFingerprintResponse::class.java, emptySet(),
                            "registerFingerprint")

    /**
     * Holds the defaults constructor after its first lookup; two threads may both look it up
     * before either stores it, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OnSuccessActionResponse>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OnSuccessActionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OnSuccessActionResponse {
        var dialog: SuccessActionDialogResponse? = null
        var login: SuccessActionLoginResponse? = null
        var logout: SuccessActionLogoutResponse? = null
        var registerFingerprint: SuccessActionRegisterFingerprintResponse? = null
        // Starts with all 32 bits set, and each key read clears its bit (dialog 0x1, login 0x2,
        // logout 0x4, registerFingerprint 0x8), so a set bit marks an absent member that takes its
        // default; a key with a JSON null value still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dialog = nullableSuccessActionDialogResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    login = nullableSuccessActionLoginResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    logout = nullableSuccessActionLogoutResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    registerFingerprint =
                        nullableSuccessActionRegisterFingerprintResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unknown name and its whole value, nested objects and arrays
                    // included, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared, reached only when all four keys
        // appeared; an object with only dialog and logout leaves 0xfffffffa, bits 0x2 and 0x8
        // still set, so the else branch runs and login and registerFingerprint take defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            OnSuccessActionResponse(
                dialog = dialog,
                login = login,
                logout = logout,
                registerFingerprint = registerFingerprint
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnSuccessActionResponse> =
                    this.constructorRef ?:
                OnSuccessActionResponse::class.java.getDeclaredConstructor(
                SuccessActionDialogResponse::class.java,
                SuccessActionLoginResponse::class.java,
                SuccessActionLogoutResponse::class.java,
                SuccessActionRegisterFingerprintResponse::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter list looked up above: the four values, the mask
            // naming which to replace with defaults, and null for the marker.
            localConstructor.newInstance(
                dialog,
                login,
                logout,
                registerFingerprint,
                mask0,
                null
            )
        }
    }

    /**
     * Every name is written even for null members; whether a null member reaches the output
     * depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: OnSuccessActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dialog")
        nullableSuccessActionDialogResponseAdapter.toJson(writer, value_.dialog)
        writer.name("login")
        nullableSuccessActionLoginResponseAdapter.toJson(writer, value_.login)
        writer.name("logout")
        nullableSuccessActionLogoutResponseAdapter.toJson(writer, value_.logout)
        writer.name("registerFingerprint")
        nullableSuccessActionRegisterFingerprintResponseAdapter.toJson(writer,
                value_.registerFingerprint)
        writer.endObject()
    }
}
