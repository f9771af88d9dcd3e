package resources

import android.content.Context
import com.seltaro.galbeza.tech.customization.commons.country.extensions.Flag

/**
 * String resource of the label shown before a country's name: the flag of the ISO 3166 alpha-2
 * code, or the world flag for a country that has none.
 */
@Suppress("UNUSED_PARAMETER")
fun countryLabelResId(context: Context, countryIsoCode2: String): Int =
    (Flag.entries.firstOrNull { it.name == countryIsoCode2.uppercase() } ?: Flag.WORLD).flag
