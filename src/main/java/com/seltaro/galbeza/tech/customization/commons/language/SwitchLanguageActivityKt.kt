/*
 * Builds a Compose screen for choosing the app language. `loadSupportedLocales` turns the tags
 * from `SupportedLanguages` into `Locale` objects sorted by each language's name in that same
 * language. `SwitchLanguageScreen` wraps `LanguagesList` in the theme and a scaffold. A tapped row
 * hands its `Locale` up to the screen, which passes the locale's language tag to
 * `onUpdateLanguage`. The previews build their locale lists the same way, either from
 * `SupportedLanguages` or from fixed tags.
 */
package com.seltaro.galbeza.tech.customization.commons.language

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.IconCatalog

import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

import languages.SupportedLanguages
import app.di.providers.StringIds

import java.util.Locale

/**
 * Returns the language's name written in that language, with the first character titlecased by the
 * locale's own rules, so French gives "français" → "Français". An empty name, which
 * `getDisplayLanguage` returns when it has none, is passed back unchanged.
 */
private fun Locale.capitalizeDisplayName(): String {
    val name = getDisplayLanguage(this)
    return if (name.isNotEmpty()) {
        name.replaceFirstChar { firstChar ->
            if (firstChar.isLowerCase()) {
                firstChar.titlecase(this)
            } else {
                firstChar.toString()
            }
        }
    } else {
        name
    }
}

fun loadSupportedLocales(): List<Locale> {
    // `forLanguageTags` parses a single comma-separated string, so the supported tags are joined
    // with commas first.
    val supportedLocalesInt = SupportedLanguages.all().joinToString(",")
    val localesList = LocaleListCompat.forLanguageTags(supportedLocalesInt)
    // `LocaleListCompat` is read by index into a list, and `mapNotNull` drops any null entries.
    // The sort compares lowercased names, so case does not affect order. `compareValues` on
    // strings uses plain character order rather than locale collation, so names starting with a
    // non-ASCII letter (accented, Greek, Cyrillic) sort after every ASCII-initial name. For
    // example, "english" comes before "español" because 'n' < 's'.
    val supportedLocales =
        List(localesList.size()) { localesList[it] }
            .mapNotNull { it }
            .sortedWith { locale1, locale2 ->
                compareValues(
                    locale1.getDisplayLanguage(locale1).lowercase(),
                    locale2.getDisplayLanguage(locale2).lowercase(),
                )
            }
    return supportedLocales
}

@Composable
@Preview
fun LanguageListPreview() {
    // Follows the same steps as `loadSupportedLocales`, so the preview shows the real supported
    // set in the real order.
    val supportedLocalesInt = SupportedLanguages.all().joinToString(",")
    val localesList = LocaleListCompat.forLanguageTags(supportedLocalesInt)
    val supportedLocales = List(localesList.size()) { localesList[it] }
        .mapNotNull { it }
        .sortedWith { locale1, locale2 ->
            compareValues(
                locale1.getDisplayLanguage(locale1).lowercase(),
                locale2.getDisplayLanguage(locale2).lowercase(),
            )
        }

    LanguagesList(locales = supportedLocales)
}

/**
 * Every row is clickable. When `onLocaleSelected` is null, the `?.invoke` in the click handler
 * does nothing, so a tap has no effect beyond the click feedback.
 */
@Composable
fun LanguagesList(
    locales: List<Locale>,
    modifier: Modifier = Modifier,
    onLocaleSelected: ((Locale) -> Unit)? = null,
) {
    LazyColumn(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
    ) {
        // The index is needed only to decide whether to draw the divider. An empty list renders no
        // rows, and a single locale renders one row with no divider.
        itemsIndexed(items = locales) { index, locale ->

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onLocaleSelected?.invoke(locale) },
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // `weight(1f)` gives the name all the width the icon does not use, so the
                    // arrow stays pinned to the end of the row even for long names.
                    Text(
                        text = locale.capitalizeDisplayName(),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start,
                        style = ADSTypography.typography.body.copy(
                            color = ColorPalettes.neutralPalette().color41,
                            fontSize = FontSizes.body,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                    Icon(
                        painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(1.dp)
                            .width(24.dp)
                            .height(24.dp),
                    )
                }
            }
            // No divider after the last item
            if (index < locales.size - 1) {
                CmaDivider(
                    modifier =
                        Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                        ),
                    color = ColorPalettes.neutralPalette().color12,
                )
            }
        }
    }
}

@Composable
fun SwitchLanguageScreen(locales: List<Locale>, onBackClick: () -> Unit, onUpdateLanguage: (String) -> Unit) {
    LMTheme {
        BaseScaffold(
            title = stringResource(StringIds.switchLanguageTitle),
            backgroundColor = ColorPalettes.neutralPalette().color34,
            onBackClick = remember(onBackClick) { { onBackClick() } },
            content = {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    color = ColorPalettes.neutralPalette().color34,
                ) {
                    // Selection is reported as `toLanguageTag()`, so the locale for Spanish
                    // reaches `onUpdateLanguage` as "es" rather than as a `Locale` object.
                    LanguagesList(
                        locales = locales,
                        onLocaleSelected = { locale ->
                            onUpdateLanguage(locale.toLanguageTag())
                        },
                    )
                }
            },
        )
    }
}

@Composable
@Preview
fun SwitchLanguageScreenPreview() {
    // Uses fixed tags and sorts without lowercasing, so here names are ordered with case taken
    // into account, unlike in `loadSupportedLocales`.
    val localesList = LocaleListCompat.forLanguageTags("en,es,fr,it,pl,pt")
    val localeLanguages = List(localesList.size()) { localesList[it] }
        .mapNotNull { it }
        .sortedWith { locale1, locale2 ->
            compareValues(
                locale1.getDisplayLanguage(locale1),
                locale2.getDisplayLanguage(locale2),
            )
        }

    // Empty callbacks make back presses and row taps do nothing in the preview.
    SwitchLanguageScreen(
        locales = localeLanguages,
        onBackClick = {},
        onUpdateLanguage = {},
    )
}
