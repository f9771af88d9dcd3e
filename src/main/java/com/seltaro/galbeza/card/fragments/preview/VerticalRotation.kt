/*
 * Two quarter-turn angles, 90 and 270, one for each rotation direction.
 */
package com.seltaro.galbeza.card.fragments.preview

enum class VerticalRotation(val value: Float) {
    CLOCKWISE(90f),
    COUNTER_CLOCKWISE(270f)
}
