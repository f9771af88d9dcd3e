/*
 * Constraint block that pins a view's top to the parent's top and centres it horizontally.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object TipConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
      it.top.linkTo(it.parent.top)
      it.linkTo(it.parent.start, it.parent.end)
    }
}
