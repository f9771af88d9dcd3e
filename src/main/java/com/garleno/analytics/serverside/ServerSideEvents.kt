package com.garleno.analytics.serverside

import kotlin.text.RegexOption

/** Maps a seller composition code to its analytics label and number of offers, or null if unrecognised. */
internal fun getSellersComposition(sc: String): Pair<String, Int>? = when {
    sc.isBlank() -> Pair("NO_INFO", 0)
    // This is checked before the 3P patterns and matches "1p_only" anywhere, in any case.
    sc.contains("1p_only".toRegex(RegexOption.IGNORE_CASE)) -> "1P" to 1
    else -> "^3P_only_(\\d+)".toRegex(RegexOption.IGNORE_CASE)
        .find(sc)
        ?.let { "3P" to it.groupValues[1].toInt() }
        ?: "^1P_3P_(.*)".toRegex(RegexOption.IGNORE_CASE)
            .find(sc)
            ?.let { "1P_3P" to it.groupValues[1].toInt() + 1 }
}
