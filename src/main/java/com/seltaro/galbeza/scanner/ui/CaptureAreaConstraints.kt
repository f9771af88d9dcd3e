/*
 * Constraint block that centres a view both vertically and horizontally between its parent's
 * edges.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object CaptureAreaConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
      it.linkTo(it.parent.top, it.parent.bottom)
      it.linkTo(it.parent.start, it.parent.end)
    }
}
