/*
 * Centres a view between all four parent edges; together with fillMaxSize in ScannerContent it
 * covers the whole parent.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object FullScreenConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
      it.linkTo(it.parent.top, it.parent.bottom)
      it.linkTo(it.parent.start, it.parent.end)
    }
}
