// Stand-in for the barcode data-capture SDK's geometry values (the SDK is not served).
package com.belritra.datacapture.core.common.geometry

enum class MeasureUnit { DIP, PIXEL, FRACTION }

data class FloatWithUnit(val value: Float, val unit: MeasureUnit)
