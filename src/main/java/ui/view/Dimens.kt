package ui.view

import android.content.res.Resources
import app.math.roundFloatToInt

/**
 *  Convert this [Int] dp value to a rounded pixel [Int].
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundFloatToInt()
