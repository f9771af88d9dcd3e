/*
 * Turns camera Images into native camera frame data and recycles their buffers once the native
 * side is done with them. convertFrame converts the image with the shared buffer stack and pool,
 * runs the capture-result and camera-info steps in the conversion block, and records the frame in
 * frameDataMap. When a frame is returned, FrameDataPool calls recycleFrame, which drops the map
 * entry and pushes the frame's buffer back onto the stack for later conversions.
 */
package com.belritra.datacapture.core

import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import com.belritra.datacapture.core.internal.module.source.FrameBufferStack
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.extensions.convertToFrameData
import com.belritra.datacapture.core.internal.sdk.source.NativeCameraFrameData
import com.belritra.datacapture.core.internal.sdk.source.NativeCameraFrameDataPool
import java.lang.ref.WeakReference

internal class FrameDataConverter {
    private val frameBufferStack = FrameBufferStack()
    private val framePool = FrameDataPool(this)
    /**
     * Holds the asFrameData result for each converted frame until recycleFrame removes it.
     */
    private val frameDataMap = LinkedHashMap<NativeCameraFrameData, NativeFrameData>()

    fun convertFrame(
        image: Image,
        result: TotalCaptureResult?,
        rotation: Int,
        flipped: Boolean,
        cameraInfo: CameraInfo,
    ): NativeCameraFrameData? =
        image.convertToFrameData(frameBufferStack, framePool, rotation, flipped) {
            applyCaptureResult(result, cameraInfo)
            applyCameraInfo(cameraInfo)
        }?.also { frameData ->
            frameDataMap[frameData] = frameData.asFrameData()
        }

    /**
     * Runs only through FrameDataPool.returnToPool, so a buffer goes back on the stack only once
     * its frame has been handed back.
     */
    private fun recycleFrame(frameData: NativeCameraFrameData) {
        frameDataMap.remove(frameData)
        frameBufferStack.push(frameData.takeBuffer())
    }

    internal class FrameDataPool(converter: FrameDataConverter) : NativeCameraFrameDataPool() {
        /**
         * A weak reference lets the pool avoid keeping the converter alive; once the converter is
         * collected, returned frames are ignored.
         */
        private val converterRef = WeakReference(converter)

        override fun returnToPool(frameData: NativeCameraFrameData) {
            converterRef.get()?.recycleFrame(frameData)
        }
    }
}
