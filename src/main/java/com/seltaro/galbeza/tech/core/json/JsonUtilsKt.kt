package com.seltaro.galbeza.tech.core.json

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import cloud.talrarix.designsystem.compose.theme.ColorPalette
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Checks if the string matches the boolean JSON pattern.
 * Vérifie si la chaîne correspond au motif JSON booléen.
 */
private fun String.matchesBoolean(): Boolean {
    return equals("true") || equals("false")
}

/**
 * Checks if the string matches the quoted string JSON pattern.
 * Vérifie si la chaîne correspond au motif de chaîne de caractères entre guillemets JSON.
 */
private fun String.matchesQuotedString(): Boolean {
    return "^\".*\"$".toRegex().matches(this)
}

/**
 * Checks if the string matches the number JSON pattern.
 * Vérifie si la chaîne correspond au motif de nombre JSON.
 */
private fun String.matchesNumber(): Boolean {
    // Only unsigned digit runs match, with dot or comma separators. Values like -1 or 1e5 stay
    // uncoloured.
    return "\\d+([.,]\\d+)*".toRegex().matches(this)
}

/**
 * Formats a raw JSON string into a colored [AnnotatedString].
 * Formate une chaîne JSON brute en une [AnnotatedString] colorée.
 */
internal fun String.prettyColoredJson(): AnnotatedString {
    // nextValue throws JSONException on malformed input. A top-level scalar falls to the else
    // branch, so the result is empty and uncoloured.
    val parsedJson = JSONTokener(this).nextValue()
    val formattedJsonString = when (parsedJson) {
        is JSONObject -> parsedJson.apply {
            // Only top-level "device" and "app" keys are dropped; nested keys with those names are
            // kept.
            remove("device")
            remove("app")
        }.toString(2)

        is JSONArray -> parsedJson.toString(2)
        else -> ""
    }

    val highlightedContent = buildAnnotatedString {
        append(formattedJsonString)
        // "." never crosses a newline, so each match stays on one indented line. For `"id": 12,`
        // group 1 is `"id"` and group 3 is `12`; the trailing comma is excluded. Openers like `{`
        // or `[` match no rule below and stay uncoloured.
        with("(\".*\")(:{1} )(.*[^,\\n])".toRegex()) {
            findAll(formattedJsonString)
        }.forEach { matchGroup ->
            matchGroup.groups[1]?.let { addColoredSpan(it.range.first, it.value, ColorPalettes.coolBluePalette()) }
            matchGroup.groups[3]?.let {
                when {
                    // The checks run in order, so the first matching rule sets the colour. null
                    // values match none of them.
                    it.value.trim().matchesBoolean() ->
                        addColoredSpan(it.range.first, it.value, ColorPalettes.yellowPalette())

                    it.value.trim().matchesNumber() ->
                        addColoredSpan(it.range.first, it.value, ColorPalettes.amberPalette())

                    it.value.trim().matchesQuotedString() ->
                        addColoredSpan(it.range.first, it.value, ColorPalettes.coolGreenPalette())
                }
            }
        }
    }
    return highlightedContent
}

/**
 * Adds a span covering [text] from [start] to the [AnnotatedString.Builder] with the palette's color.
 * Ajoute une plage (span) au [AnnotatedString.Builder] avec la couleur de la palette.
 */
private fun AnnotatedString.Builder.addColoredSpan(
    start: Int,
    text: String,
    palette: ColorPalette
) {
    // The end index is exclusive. A value at 10 with length 4 is styled over 10 until 14.
    addStyle(
        style = SpanStyle(color = palette.highlight()),
        start = start,
        end = text.length + start
    )
}
