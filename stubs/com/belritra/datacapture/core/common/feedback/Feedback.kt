// Stand-in for the barcode data-capture SDK's scan feedback (the SDK is not served): carries no sound or vibration
// of its own; the app plays its own.
package com.belritra.datacapture.core.common.feedback

class Feedback {
    fun emit() {}
}
