/*
 * A no-op callback for any place that needs a () -> Unit action.
 */
package com.seltaro.galbeza.card.fragments.preview

object CardPreviewScreenInfoRowAction : () -> Unit {
    override fun invoke() = Unit
}
