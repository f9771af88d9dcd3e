package flags

import android.content.Context

/**
 * Flag drawn next to a country: the drawable named flag_<iso code>, or none when the app has no
 * such drawable.
 */
object CountryFlagHelper {
    fun getFlagResId(context: Context, countryCode: String): Int? =
        context.resources.getIdentifier("flag_${countryCode.lowercase()}", "drawable", context.packageName)
            .takeIf { it != 0 }
}
