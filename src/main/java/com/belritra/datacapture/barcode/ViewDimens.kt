/*
 * Holds fixed view sizes converted from dp to pixels, each computed lazily on first access, so
 * each conversion runs at most once.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

object ViewDimens {
    /**
     * Kept as a Float, unlike most sizes here, which toInt truncates toward zero; for example, 2.6
     * px becomes 2.
     */
    val height24 by lazy { 24f.pxFromDp() }
    val size250 by lazy { 250.pxFromDp().toInt() }
    val size192 by lazy { 192.pxFromDp().toInt() }
    val size400 by lazy { 400.pxFromDp().toInt() }


    val spacing by lazy { 8.pxFromDp().toInt() }
    val iconInset by lazy { 16f.pxFromDp().toInt() }
    val iconSize by lazy { 64f.pxFromDp().toInt() }
    val cornerRadius by lazy { 8.pxFromDp().toInt() }
    val strokeWidth by lazy { 8.pxFromDp().toInt() }
    val padding by lazy { 16f.pxFromDp().toInt() }
    val inset8 by lazy { 8f.pxFromDp().toInt() }
    /**
     * The fractional dp stays a Float so that truncation does not drop part of a pixel.
     */
    val lineHeight by lazy { 15.6f.pxFromDp() }
    val minSize64 by lazy { 64.pxFromDp().toInt() }
    val width220 by lazy { 220f.pxFromDp().toInt() }
    val width358 by lazy { 358.pxFromDp().toInt() }
    val textSize21 by lazy { 21.pxFromDp().toInt() }



    val cellSize by lazy { 74f.pxFromDp().toInt() }
    val margin by lazy { 16f.pxFromDp().toInt() }

}
