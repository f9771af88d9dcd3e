/*
 * Converts a NativeFocusStrategy to its string form by delegating straight to the native enum
 * serializer.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.serialization.NativeEnumSerializer
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy

internal object FocusStrategySerializer {

    fun serialize(strategy: NativeFocusStrategy): String {
        return NativeEnumSerializer.focusStrategyToString(strategy)
    }
}
