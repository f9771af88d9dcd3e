/*
 * Turns a JSON string into a NativeVideoAspectRatio by delegating entirely to
 * NativeEnumDeserializer, which also decides how bad input is handled.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.serialization.NativeEnumDeserializer
import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio

internal fun parseVideoAspectRatio(json: String): NativeVideoAspectRatio {
    return NativeEnumDeserializer.videoAspectRatioFromJsonString(json)
}
