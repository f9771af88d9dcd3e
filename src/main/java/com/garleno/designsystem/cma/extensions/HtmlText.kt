/*
 * Converts an HTML string into a Compose AnnotatedString. HtmlCompat parses the text in legacy
 * mode and its plain characters are copied. Each supported span type is then mapped onto a
 * SpanStyle over the same character range. URL spans also get a string annotation tagged URL
 * unless the caller opts out.
 */
package com.garleno.designsystem.cma.extensions

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

fun String.htmlToAnnotatedString(ignoreUrlAnnotation: Boolean = false): AnnotatedString {

    // parse HTML
    val htmlText = this
        .replace("\n", "<br>")
    // Raw newlines were turned into <br> just above because HTML parsing collapses them into
    // ordinary whitespace.
    val spanned = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)

    // create AnnotatedString and copy string of spanned
    return AnnotatedString.Builder().apply {
        // Span offsets from the Spanned stay valid because the builder receives exactly the same
        // characters, so each span's start and end index this text directly.
        append(spanned.toString()) // copy string

        // Requesting Any returns every span; types not matched below are dropped and leave plain
        // text.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val from = spanned.getSpanStart(span)
            val to = spanned.getSpanEnd(span)

            // StyleSpan styles other than bold, italic or bold-italic fall through the inner when
            // and add nothing.
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),
                        start = from,
                        end = to
                    )
                    Typeface.ITALIC -> addStyle(
                        style = SpanStyle(fontStyle = FontStyle.Italic),
                        start = from,
                        end = to
                    )
                    Typeface.BOLD_ITALIC -> addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        ),
                        start = from,
                        end = to
                    )
                }
                is UnderlineSpan -> {
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = from,
                        end = to
                    )
                }
                is ForegroundColorSpan -> {
                    addStyle(
                        style = SpanStyle(color = Color(span.foregroundColor)),
                        start = from,
                        end = to
                    )
                }
                is URLSpan -> {
                    // Link colour comes from the green palette regardless of any colour in the
                    // HTML; links are also bold and underlined.
                    val color = ColorPalettes.greenPalette().linkColor
                    addStyle(
                        style = SpanStyle(
                            color = color,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        ),
                        start = from,
                        end = to
                    )
                    // The URL tag lets a caller find the link target at a tapped offset, for
                    // example with getStringAnnotations("URL", offset, offset).
                    if (!ignoreUrlAnnotation) {
                        addStringAnnotation(
                            tag = "URL",
                            annotation = span.url,
                            start = from,
                            end = to
                        )
                    }
                }
            }
        }
    }.toAnnotatedString()
}
