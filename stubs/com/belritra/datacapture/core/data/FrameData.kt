// Stand-in for the barcode data-capture SDK's frame data (the SDK is not served): one camera frame as the engine
// sees it; the stand-in camera yields none.
package com.belritra.datacapture.core.data

interface FrameData {
    val width: Int
    val height: Int
    val orientation: Int
}
