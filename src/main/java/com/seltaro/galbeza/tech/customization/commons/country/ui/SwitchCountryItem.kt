/*
 * Renders one selectable country row for a two-letter ISO code. The row shows a resource label for
 * the code, the country's name, and a check mark that scales in while selected. The caller owns
 * the selection: it passes `selected` in and gets the code back through `onClick`, so the row
 * keeps no state of its own. The previews below render three codes, each in both states.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.DrawModifierBorderState
import com.garleno.designsystem.cma.compose.drawDoubleBorder

import java.util.Locale

import resources.countryLabelResId

/**
 * `countryIsoCode2` becomes both the Locale country and, lowercased, its language, but
 * `getDisplayCountry` reads only the country part; so "FR" becomes `Locale("fr", "FR")` and shows
 * as France on an English-language device.
 */
@Composable
fun SwitchCountryItem(
    countryIsoCode2: String,
    selected: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    // Country name localized in the device's current locale
    val countryName = Locale(
        countryIsoCode2.lowercase(),
        countryIsoCode2
    ).getDisplayCountry(Locale.getDefault())
    // The tap hands back the ISO code exactly as given, not the displayed name, so callers can
    // compare it with the code they passed in.
    TextButton(
        onClick = { onClick(countryIsoCode2) },
        modifier = modifier
            .drawDoubleBorder(
                state = if (selected) {
                    // The border state follows `selected`, as the check mark below does, so both
                    // change on the same recomposition.
                    DrawModifierBorderState.SELECTED
                } else {
                    DrawModifierBorderState.ENABLED
                },
            )
            .fillMaxWidth()
            .height(SpacingScale.dp64)
    ) {
        // Spacers of 16 dp at each end keep the texts and the icon away from the double border.
        Spacer(modifier = Modifier.width(SpacingScale.dp16))
        // The label comes from a string resource whose id `countryLabelResId` picks from the
        // context and the code. It sets no colour, so it keeps the button's content colour, while
        // the name beside it uses the palette text colour.
        Text(
            text = stringResource(countryLabelResId(LocalContext.current, countryIsoCode2)),
            modifier = Modifier.padding(
                bottom = 3.dp
            ),
            fontFamily = ADSTypography.fontFamily,
            fontSize = SpScale.sp16,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.width(SpacingScale.dp16))
        Text(
            text = countryName,
            modifier = Modifier.padding(
                bottom = 3.dp
            ),
            color = ColorPalettes.neutralPalette().textColor,
            fontFamily = ADSTypography.fontFamily,
            fontSize = SpScale.sp16,
            fontWeight = FontWeight.SemiBold
        )
        // This weighted spacer takes all remaining width, pushing the check mark to the trailing
        // edge however long the two texts are.
        Spacer(modifier = Modifier.weight(1f))
        // This adapter lambda matches the content signature of `AnimatedVisibility`. It ignores
        // the scope and draws a check icon with no content description.
        val animatedIconPreview = @Composable { scope: AnimatedVisibilityScope ->
            Icon(Icons.Filled.Check, null, tint = ColorPalettes.neutralPalette().iconColor)
        }
        // Enter and exit share one spring. A damping ratio of 0.75 is below 1, so the scale
        // overshoots slightly before settling. Once the exit finishes, the icon leaves the layout.
        AnimatedVisibility(
            selected,
            enter = scaleIn(
                animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)
            ),
            exit = scaleOut(
                animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)
            ),
            content = animatedIconPreview
        )
        Spacer(modifier = Modifier.width(SpacingScale.dp16))
    }
}

/**
 * Each preview pairs one code with one selection state, and its empty `onClick` makes taps do
 * nothing.
 */
@Preview
@Composable
private fun SwitchCountryItemPreviewEsUnselected() {
    SwitchCountryItem(
        countryIsoCode2 = "ES",
        selected = false,
        onClick = {}
    )
}

@Preview
@Composable
private fun SwitchCountryItemPreviewEsSelected() {
    SwitchCountryItem(
        countryIsoCode2 = "ES",
        selected = true,
        onClick = {}
    )
}

@Preview
@Composable
private fun SwitchCountryItemPreviewFrUnselected() {
    SwitchCountryItem(
        countryIsoCode2 = "FR",
        selected = false,
        onClick = {}
    )
}

@Preview
@Composable
private fun SwitchCountryItemPreviewFrSelected() {
    SwitchCountryItem(
        countryIsoCode2 = "FR",
        selected = true,
        onClick = {}
    )
}

@Preview
@Composable
private fun SwitchCountryItemPreviewItUnselected() {
    SwitchCountryItem(
        countryIsoCode2 = "IT",
        selected = false,
        onClick = {}
    )
}

@Preview
@Composable
private fun SwitchCountryItemPreviewItSelected() {
    SwitchCountryItem(
        countryIsoCode2 = "IT",
        selected = true,
        onClick = {}
    )
}
