/*
 * Draws a full-width tappable row for one country: a resource label, the country's localized name
 * above a fixed subtitle, and a trailing arrow. Tapping the row hands the same ISO code back
 * through onClick. Three previews render the row for single codes inside LMTheme.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.designsytem.R as DesignSystemR
import resources.countryLabelResId
import resources.R
import java.util.Locale

@Composable
fun SwitchCountryLink(
    countryIsoCode2: String,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {

    // Only the country part of this Locale affects getDisplayCountry, and the name is localized to
    // the device's default locale. For example, "ES" on an English device gives "Spain", while the
    // lowercased language part plays no role here.
    val countryName = Locale(
        countryIsoCode2.lowercase(),
        countryIsoCode2,
    ).getDisplayCountry(Locale.getDefault())

    // The click lambda returns the code the row was built with, so callers can share one handler
    // across several rows. Height is capped at 64dp and the content gets 16dp padding on every
    // side.
    TextButton(
        onClick = {
            onClick(countryIsoCode2)
        },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = SpacingScale.dp64)
            .background(ContentColors.surface),
        contentPadding = PaddingValues(SpacingScale.dp16),
    ) {

        // countryLabelResId picks a string resource id from the context and the code, and
        // stringResource then resolves it.
        Text(
            text = stringResource(countryLabelResId(LocalContext.current, countryIsoCode2)),
            color = ColorPalettes.neutralPalette().onSurface,
            fontSize = FontSizes.body,
            fontFamily = ADSTypography.fontFamily,
            fontWeight = FontWeight.Bold,
        )

        // A fixed 16dp gap separates the label from the name column.
        Spacer(Modifier.width(SpacingScale.dp16))

        // Stacks the bold country name over the smaller caption subtitle, aligned to the top
        // start.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = countryName,
                color = ColorPalettes.neutralPalette().onSurface,
                fontSize = FontSizes.body,
                fontFamily = ADSTypography.fontFamily,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = stringResource(R.string.switch_country_subtitle),
                color = ColorPalettes.neutralPalette().onSurfaceVariant,
                fontSize = FontSizes.caption,
                fontFamily = ADSTypography.fontFamily,
                fontWeight = FontWeight.Normal,
            )
        }

        // Pushes the icon to the end of the row
        Spacer(Modifier.weight(1f))

        // The contentDescription is null, so accessibility services skip the arrow and the row's
        // text carries the meaning.
        Icon(
            painter = painterResource(DesignSystemR.drawable.ic_arrow_right),
            tint = ColorPalettes.neutralPalette().onSurface,
            contentDescription = null
        )

    }
}

/**
 * Each preview calls the link with a different code and a no-op click, so different codes can be
 * compared side by side.
 */
@Preview
@Composable
private fun SwitchCountryLinkPreviewFr() {
    LMTheme {
        SwitchCountryLink(
            countryIsoCode2 = "FR",
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun SwitchCountryLinkPreviewEs() {
    LMTheme {
        SwitchCountryLink(
            countryIsoCode2 = "ES",
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun SwitchCountryLinkPreviewIt() {
    LMTheme {
        SwitchCountryLink(
            countryIsoCode2 = "IT",
            onClick = {}
        )
    }
}
