// Stand-in for the barcode data-capture SDK's geometry values (the SDK is not served): points and the four corners
// of a located code, in frame or view coordinates.
package com.belritra.datacapture.core.common.geometry

data class Point(val x: Float, val y: Float)

data class Quadrilateral(val topLeft: Point, val topRight: Point, val bottomRight: Point, val bottomLeft: Point)

enum class Anchor { TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT }
