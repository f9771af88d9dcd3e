/*
 * Builds a state-list drawable from shape states. Each added state becomes a filled rounded
 * rectangle or oval, optionally wrapped in a ripple, and is registered under the combined flags of
 * its state specs.
 */
package com.seltaro.galbeza.tech.core.views

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import shape.ShapeCorner
import shape.ShapeState

class ShapeStateDrawable : StateListDrawable() {

    fun addShapeState(shape: ShapeState) {
        val drawable = ShapeDrawable()
        drawable.paint.color = shape.backgroundColor

        // Any corner kind other than RoundedCorner falls back to an oval. The rounded radii become
        // outer radii, with no inner cut-out.
        drawable.shape = when (val corner = shape.corner) {
            is ShapeCorner.RoundedCorner -> RoundRectShape(corner.radius.value, null, null)
            else -> OvalShape()
        }

        // Wrap in ripple if needed
        val finalDrawable: Drawable = if (shape.rippleColor != Color.TRANSPARENT) {
            RippleDrawable(
                ColorStateList.valueOf(shape.rippleColor),
                drawable,
                null
            )
        } else {
            drawable
        }

        // Extract all state flags
        val stateArray = shape.stateSpecs.map { it.flag }.toIntArray()
        // StateListDrawable uses the first state set that matches, so the order of addShapeState
        // calls matters.
        addState(stateArray, finalDrawable)
    }
}
