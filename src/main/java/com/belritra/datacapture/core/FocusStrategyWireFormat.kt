/*
 * Encodes a focus strategy to a string by passing it unchanged to FocusStrategySerializer.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy

internal object FocusStrategyWireFormat {
    fun encode(focusStrategy: NativeFocusStrategy): String {
        return FocusStrategySerializer.serialize(focusStrategy)
    }
}
