/*
 * An image button with no background that shows the single-scan icon and description. It can be
 * hidden without giving up its layout space.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton

class SingleScanButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ImageButton(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    init {
        setBackground(null)
        setImageResource(R.drawable.ic_single_scan)
        contentDescription = context.getString(R.string.barcodeCount_single_scan_title)
    }

    fun setSingleScanVisible(newVisible: Boolean) {
        // INVISIBLE keeps the button's space while it is hidden.
        visibility = if (newVisible) View.VISIBLE else View.INVISIBLE
    }
}
