// Stand-in for the barcode data-capture SDK's brush (the SDK is not served): fill and stroke of a drawn shape.
package com.belritra.datacapture.core.ui.style

class Brush(val fillColor: Int, val strokeColor: Int, val strokeWidth: Float) {
    constructor(fillColor: Int, strokeColor: Int, strokeWidth: Int) : this(fillColor, strokeColor, strokeWidth.toFloat())
}
