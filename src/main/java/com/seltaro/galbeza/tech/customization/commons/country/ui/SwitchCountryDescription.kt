/*
 * Shows a left-aligned heading and a description for switching country, both read from string
 * resources. The description joins a normal part and a bold part with one space, and the bold part
 * is emphasised through a span over the joined text.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import app.di.providers.StringIds

import cloud.talrarix.designsystem.compose.theme.ADSTypography as AppFonts
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.FontSizeScale as TextSizes

import androidx.compose.ui.res.stringResource

/**
 * The parameters are string resource ids, not text, and they default to the switch-country entries
 * in StringIds.
 */
@Composable
fun SwitchCountryDescription(
    title: Int = StringIds.switchCountryTitle,
    descriptionNormal: Int = StringIds.switchCountryDescriptionNormal,
    descriptionBold: Int = StringIds.switchCountryDescriptionBold
) {

    val descriptionNormalStr = stringResource(descriptionNormal)
    val descriptionBoldStr = stringResource(descriptionBold)
    // The single space places the bold part right after the normal part. For example, "Abc" and
    // "Xy" give "Abc Xy" of length 6, so the span below covers indices 4 to 6.
    val descriptionTotal = "$descriptionNormalStr $descriptionBoldStr"

    // Emphasises the bold part, from its first occurrence to the end of the text
    val spanStyles = listOf(
        AnnotatedString.Range(
            SpanStyle(fontWeight = FontWeight.Bold),
            descriptionTotal.indexOf(descriptionBoldStr),
            descriptionTotal.length
        )
    )

    // The column spans the full width with 16-step padding and puts a 4-step gap between the
    // heading and the description.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(title),
            color = ContentColors.titleColor,
            fontSize = TextSizes.titleSize,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.fontFamily
        )

        // The colour, size and normal weight here apply to the whole text, and the bold span
        // overrides the weight only within its range.
        Text(
            text = AnnotatedString(descriptionTotal, spanStyles),
            color = ContentColors.descriptionColor,
            fontSize = TextSizes.descriptionSize,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.fontFamily
        )
    }
}

@Preview
@Composable
fun SwitchCountryDescriptionPreview() {
    // The preview passes the same ids as the defaults, so it renders the default content.
    SwitchCountryDescription(
        StringIds.switchCountryTitle,
        StringIds.switchCountryDescriptionNormal,
        StringIds.switchCountryDescriptionBold,
    )
}
