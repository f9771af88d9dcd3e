package com.seltaro.galbeza.designsytem.compose.utils

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Returns a contrasting text color based on the luminance of the color.
 *
 * If the luminance of the color is less than 0.5, it returns [Color.White] for better readability.
 * Otherwise, it returns [Color.Black].
 */
fun Color.contrastingTextColor(): Color = if (luminance() < 0.5) Color.White else Color.Black

/**
 * Extension function to parse a string to a [Color].
 *
 * @return The parsed [Color], or null if the string could not be parsed.
 */
fun String.parseColorOrNull(): Color? =
    try {
        // parseColor accepts #RRGGBB, #AARRGGBB and some colour names; anything else throws
        // IllegalArgumentException.
        val color = android.graphics.Color.parseColor(this)
        // Channels are ints from 0 to 255, copied one by one into the Compose colour.
        Color(
            red = android.graphics.Color.red(color),
            green = android.graphics.Color.green(color),
            blue = android.graphics.Color.blue(color),
            alpha = android.graphics.Color.alpha(color),
        )
    } catch (e: Exception) {
        // Any failure is logged and reported, then null is returned rather than throwing.
        Log.e("ColorUtils", "an error occurred with the color $this", e)
        FirebaseCrashlytics.getInstance().recordException(
            Exception("an error occurred with the color $this", e),
        )
        null
    }
