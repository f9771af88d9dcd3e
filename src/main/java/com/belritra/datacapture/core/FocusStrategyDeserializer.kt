/*
 * Turns a JSON string into a NativeFocusStrategy by delegating directly to the native enum
 * deserializer, adding no checks.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.serialization.NativeEnumDeserializer
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy

internal object FocusStrategyDeserializer {

    fun focusStrategyFromJson(json: String): NativeFocusStrategy {
        return NativeEnumDeserializer.focusStrategyFromJsonString(json)
    }
}
