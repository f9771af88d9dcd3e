/*
 * Declares what the ticket presenter can read from and show on the screen: the cart passed in, the
 * barcode or its error state, the ticket header, store, items, count, price and date.
 */
package com.seltaro.galbeza.brirotia.fragments.ticket

import android.graphics.Bitmap
import app.base.ui.FragmentBase
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCartItem
import java.util.Date

interface TicketFragmentView : FragmentBase {

    val cart: BrirotiaCart?
    fun showBarcode(bitmap: Bitmap, barcodeNumber: String)
    fun showBarcodeError(basketId: String)
    fun showStoreId(storeId: String)
    fun showItems(items: List<BrirotiaCartItem>)
    fun showTicket(code: String, number: Int)
    fun showItemsCount(it: Int)
    fun showPrice(discountPrice: String?)
    fun showDate(date: Date)
}
