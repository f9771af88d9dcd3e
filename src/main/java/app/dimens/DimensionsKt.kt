package app.dimens

import android.content.res.Resources
import app.math.roundFloatToInt

/**
 * Extension property to convert density-independent pixels (dp) to pixels (px).
 *
 * @return The number of pixels corresponding to the dp value for the current display density.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundFloatToInt()
