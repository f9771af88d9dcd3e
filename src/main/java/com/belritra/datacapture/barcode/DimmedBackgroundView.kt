/*
 * A plain view whose only behavior is a fixed color background, set once at construction.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

class DimmedBackgroundView(context: Context) : View(context) {
    init {
        background = ColorDrawable(Color.parseColor("#4D000000"))
    }
}
