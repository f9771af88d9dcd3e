/*
 * Two display modes: Default, or ViewMore carrying an integer surplus count.
 */
package com.garleno.designsystem.cma.specificcomponents.variant

sealed class PicturesMode {
    data object Default : PicturesMode() {
        override fun toString(): String = "Default"
    }

    data class ViewMore(val surplusCount: Int) : PicturesMode()
}
