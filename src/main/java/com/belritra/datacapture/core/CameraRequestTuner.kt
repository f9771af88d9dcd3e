/*
 * Copies two optional settings from a JSON props object onto a camera2 capture request builder
 * under vendor-specific IntArray keys. Each setting is handled on its own: a setting whose name is
 * absent is skipped, and below API level 29 nothing is set.
 */
@file:JvmName("CameraRequestTuner")

package com.belritra.datacapture.core

import android.hardware.camera2.CaptureRequest
import android.os.Build

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

// Applies the vendor-specific (Qualcomm) capture request keys present in the props.
fun applyVendorCaptureProps(
    requestBuilder: CaptureRequest.Builder,
    props: NativeJsonValue
) {
    if (props.contains(PROPS_MFNR_NAME)) {
        // The boolean becomes 1 for true and 0 for false, because the request key is typed as
        // IntArray.
        val value = if (props.getBoolForKey(PROPS_MFNR_NAME)) 1 else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intArray = intArrayOf(value)
            val captureRequestKey: CaptureRequest.Key<IntArray> =
                CaptureRequestKeys.createKey(PROPS_MFNR_KEY, IntArray::class.java)
            try {
                // An exception here is only logged, so the contrast setting below is still
                // attempted.
                requestBuilder.set(captureRequestKey, intArray)
            } catch (e: Exception) {
                Logger.log("could not set $PROPS_MFNR_KEY")
            }
        }
    }
    if (props.contains(PROPS_CONTRAST_NAME)) {
        // The value is passed through without any range check.
        val value = props.getIntForKey(PROPS_CONTRAST_NAME)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intArray = intArrayOf(value)
            val captureRequestKey: CaptureRequest.Key<IntArray> =
                CaptureRequestKeys.createKey(PROPS_CONTRAST_KEY, IntArray::class.java)
            try {
                requestBuilder.set(captureRequestKey, intArray)
            } catch (e: Exception) {
                Logger.log("could not set $PROPS_CONTRAST_KEY")
            }
        }
    }
}

/**
 * These two names are looked up in the props, while the two key constants below name the capture
 * request keys.
 */
private const val PROPS_MFNR_NAME = "multiFrameNoiseReduction"
private const val PROPS_CONTRAST_NAME = "contrastLevel"
private const val PROPS_MFNR_KEY = "org.codeaurora.qcamera3.sessionParameters.enableMFNR"
private const val PROPS_CONTRAST_KEY = "org.codeaurora.qcamera3.contrast.level"
