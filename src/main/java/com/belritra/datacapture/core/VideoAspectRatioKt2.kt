/*
 * Maps a native video aspect ratio to its name through AspectRatioNames.nameOf.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio

fun toAspectRatioName(aspectRatio: NativeVideoAspectRatio): String = AspectRatioNames.nameOf(aspectRatio)
