/*
 * Constraint block that places a view below the capture area, pins its bottom to the parent's
 * bottom and centres it horizontally.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ButtonConstraints(
    private val captureArea: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
      it.top.linkTo(captureArea.bottom)
      it.bottom.linkTo(it.parent.bottom)
      it.linkTo(it.parent.start, it.parent.end)
    }
}
