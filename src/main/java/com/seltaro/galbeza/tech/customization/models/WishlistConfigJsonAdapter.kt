/*
 * Converts WishlistConfig to and from a JSON object with Moshi. fromJson reads the fields by name
 * into locals and records in a bit mask which of the three were present. If all three appeared, it
 * calls the constructor directly. Otherwise it uses a constructor found by reflection, which it
 * caches in constructorRef for later calls, so missing fields take their Kotlin defaults. toJson
 * writes all three fields on every call.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for WishlistConfig using Moshi
 */
public class WishlistConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WishlistConfig>() {
    /**
     * The index of each name here is the branch number that selectName returns to the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "globalEnabled",
            "defaultWishlistEnabled",
            "notificationEnabled",
            )

    /**
     * Volatile, so a constructor cached by one thread is visible to calls on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<WishlistConfig>? = null

    /**
     * One Boolean adapter decodes and encodes all three fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "globalEnabled")
    public override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("WishlistConfig").append(')') 
	}
    public override fun fromJson(reader: JsonReader): WishlistConfig {
        // These starting values only act as placeholders, and the mask decides whether defaults
        // replace them.
        var globalEnabled: Boolean? = false
        var defaultWishlistEnabled: Boolean? = false
        var notificationEnabled: Boolean? = false
        // Starts with all bits set, and each field that is read clears its own bit: bit 0 for
        // globalEnabled, bit 1 for defaultWishlistEnabled, bit 2 for notificationEnabled.
        var localConstructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // globalEnabled
                    globalEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalEnabled", "globalEnabled", reader)
                    localConstructorMask = localConstructorMask and 0x00000001.inv()
                }

                1 -> {
                    // defaultWishlistEnabled
                    defaultWishlistEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultWishlistEnabled",
                    "defaultWishlistEnabled", reader)
                    localConstructorMask = localConstructorMask and 0x00000002.inv()
                }

                2 -> {
                    // notificationEnabled
                    notificationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationEnabled", "notificationEnabled",
                    reader)
                    localConstructorMask = localConstructorMask and 0x00000004.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits were cleared, so every field was present. For
        // example, JSON with only globalEnabled leaves the mask at -2 and goes to the else branch.
        if (localConstructorMask == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST", "RETURN_OF_NULL_VALUE_IS_NOT_ALLOWED_WARNING")
            return WishlistConfig(
                globalEnabled = globalEnabled!!,
                defaultWishlistEnabled = defaultWishlistEnabled!!,
                notificationEnabled = notificationEnabled!!,
            )
        } else {
            // Looks up the constructor that takes the three booleans, an int mask and a marker. A
            // set bit in the mask makes that parameter take its default.
            val localConstructor: Constructor<WishlistConfig> = this.constructorRef ?: WishlistConfig::class.java.getDeclaredConstructor(Boolean::class.
                javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes null in the marker parameter position.
            return localConstructor.newInstance(
                globalEnabled,
                defaultWishlistEnabled,
                notificationEnabled,
                localConstructorMask,
                null
                )
        }
    }

    /**
     * A null value throws, so nullable values need nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: WishlistConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("globalEnabled")
        booleanAdapter.toJson(writer, value.globalEnabled)
        writer.name("defaultWishlistEnabled")
        booleanAdapter.toJson(writer, value.defaultWishlistEnabled)
        writer.name("notificationEnabled")
        booleanAdapter.toJson(writer, value.notificationEnabled)
        writer.endObject()
    }
}
