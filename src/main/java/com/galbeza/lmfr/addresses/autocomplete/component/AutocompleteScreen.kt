/*
 * Draws a full-screen address autocomplete view: a header with a centred label and a circular
 * close button, a search field, a divider, then a scrolling list of result rows. The screen holds
 * no state of its own. The caller passes in the query and results, and gets back text edits,
 * submit, close and row taps through callbacks, so it must recompose with new values to update the
 * screen. Two previews render it with one sample address.
 */
package com.galbeza.lmfr.addresses.autocomplete.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import app.autocomplete.AutocompleteResultData
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import icons.IconResources

@Composable
fun AutocompleteScreen(
    modifier: Modifier = Modifier,
    label: String,
    onTextChange: (String) -> Unit,
    onSubmit: () -> Unit,
    close: () -> Unit,
    onItemSelected: (AutocompleteResultData) -> Unit,
    results: List<AutocompleteResultData>,
    query: String,
) {
    // Turns off Material 3's padding of interactive components to the minimum touch size for
    // everything composed inside, so the close button and the field and rows keep their declared
    // sizes.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(ColorPalettes.neutralPalette().color34),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(SpacingScale.dp16),
                verticalAlignment = Alignment.CenterVertically, // Centre les éléments verticalement
            ) {
                Text(
                    text = label,
                    fontSize = FontSizes.label,
                    fontWeight = FontWeight.Light,
                    fontFamily = ADSTypography.fontFamily,
                    color = ColorPalettes.neutralPalette().textColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1f) // Utilise tout l'espace restant
                        .padding(horizontal = SpacingScale.dp16)
                        .padding(start = SpacingScale.dp50)
                )

                Box(
                    modifier = Modifier
                        .size(SpacingScale.dp50)
                        .clip(RoundedCornerShape(50))
                        .background(ColorPalettes.neutralPalette().color12)
                        .clickable {
                            close()
                        }
                        .testTag(CustomerMobileSDK.automation().autocomplete.closeButton),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(IconResources.search),
                        contentDescription = null,
                        modifier = Modifier.size(SpacingScale.dp16),
                        tint = ColorPalettes.neutralPalette().color23
                    )
                }
            }

            Box(
                modifier = Modifier.padding(
                    start = SpacingScale.dp16,
                    end = SpacingScale.dp16,
                    bottom = SpacingScale.dp16
                )
            ) {
                // The tag is set here and passed in, so the search field carries the tag the tests
                // look for.
                AutocompleteSearchField(
                    modifier = Modifier.testTag(CustomerMobileSDK.automation().autocomplete.searchField),
                    query = query,
                    onTextChange = onTextChange,
                    onSubmit = onSubmit,
                )
            }
            Divider(
                thickness = BorderWidths.dp1,
                color = ColorPalettes.neutralPalette().color14
            )
            // With an empty results list the column draws no rows, and only the header, field and
            // divider show.
            LazyColumn {
                // Each result becomes its own lazy item with no key, so items are matched by
                // position when the list changes.
                results.forEach { result ->
                    item {
                        AutocompleteResultView(
                            modifier = Modifier.clickable {
                                onItemSelected(result)
                            },
                            data = result
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AutocompleteScreenPreview() {
    AutocompleteScreen(
        label = "N° et nom de rue",
        onTextChange = {},
        onSubmit = {},
        close = {},
        onItemSelected = {},
        results = listOf(
            AutocompleteResultData(
                title = "12 allée des Tilleuls",
                subtitle = "99999 Villexemple",
                toAssign = hashMapOf()
            )
        ),
        query = "12 allée des Tilleuls"
    )
}

/**
 * This second preview only wraps the first one so it is shown inside the system UI frame.
 */
@Preview(name = "Light", showBackground = true, showSystemUi = true)
@Composable
fun previewAutocompleteScreen() {
    AutocompleteScreenPreview()
}
