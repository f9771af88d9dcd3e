/*
 * Draws the heading block of a dynamic form: an optional header line, an optional title, and then
 * either a progress bar or a short divider. The single progress value drives all three parts.
 * Passing any progress, even 0, switches both texts to the compact titleSmall style, turns the
 * header green and replaces the divider with the bar.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import com.seltaro.galbeza.designsytem.compose.components.mozaic.MozaicLinearProgressBar
import com.seltaro.galbeza.designsytem.compose.components.mozaic.ProgressBarHeight
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Header and title are each skipped when null, so with both null only the bar or divider is drawn.
 */
@Composable
internal fun DynamicFormTitle(
    modifier: Modifier = Modifier,
    title: String? = null,
    header: String? = null,
    progress: Int? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without progress the header uses bodyLarge in the neutral c800 shade. With progress it
        // takes titleSmall in the green c600 shade.
        header?.let {
            Text(
                modifier = Modifier.testTag("header"),
                text = it,
                style = progress?.let {
                    MaterialTheme.typography.titleSmall
                } ?: MaterialTheme.typography.bodyLarge,
                color = progress?.let {
                    ColorPalettes.greenPalette().c600
                } ?: ColorPalettes.neutralPalette().c800
            )
        }
        // Without progress the title becomes a bold headlineSmall, so it stands out over the
        // header.
        title?.let {
            Text(
                modifier = Modifier.testTag("title"),
                text = it,
                style = progress?.let {
                    MaterialTheme.typography.titleSmall
                } ?: MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
            )
        }

        // Without a progress value, a short divider is drawn under the title instead of the bar
        progress?.let {
            // Progress is read as a percentage and divided by 100 for the bar: 40 becomes 0.4f and
            // 100 a full bar.
            MozaicLinearProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingScale.dp16)
                    .testTag("progressBar"),
                progress = (it.toFloat() / 100F),
                height = ProgressBarHeight.Small
            )
        } ?: Divider(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .padding(top = SpacingScale.dp16),
            thickness = SpacingScale.dp4,
            color = MaterialTheme.colorScheme.secondary
        )
    }
}
