/*
 * Display operations the success presenter drives: item count, price, ticket barcode or its
 * absence, and hiding the loader.
 */
package com.seltaro.galbeza.brirotia.fragments.success

import android.graphics.Bitmap
import app.base.ui.FragmentBase

interface SuccessView : FragmentBase {
    fun showItemsCount(itemsCount: Int)
    fun showPrice(price: String?)
    fun showBarcode(bitmap: Bitmap, barcodeNumber: String)
    fun showTicketUnavailable()
    override fun hideLoader()
}
