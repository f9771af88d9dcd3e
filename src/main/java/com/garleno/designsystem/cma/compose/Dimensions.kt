/*
 * Holds a mutable integer width and height, both starting at zero.
 */
package com.garleno.designsystem.cma.compose

class Dimensions {
    var width = 0
    var height = 0
}
