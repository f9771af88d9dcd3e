package shape

import android.graphics.Color

/**
 * One state of a ShapeStateDrawable: its fill, stroke and ripple colours, its corners, and the
 * view states (android.R.attr.state_* flags) it is drawn in; no flag means every state.
 */
data class ShapeState(
    val corner: ShapeCorner = ShapeCorner.Oval,
    val backgroundColor: Int,
    val strokeColor: Int = Color.TRANSPARENT,
    val rippleColor: Int = Color.TRANSPARENT,
    val stateSpecs: List<StateSpec> = emptyList()
)

sealed class ShapeCorner {
    data class RoundedCorner(val radius: CornerRadius) : ShapeCorner()
    object Oval : ShapeCorner()
}

/**
 * The same radius on the four corners, as the eight values a RoundRectShape takes.
 */
class CornerRadius(radius: Float) {
    val value: FloatArray = FloatArray(8) { radius }
}

/**
 * A view state flag such as android.R.attr.state_pressed.
 */
data class StateSpec(val flag: Int)
