/*
 * Singleton String callback; each call ignores its argument and returns Unit.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

internal object NoOpTileWidthChanged : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
