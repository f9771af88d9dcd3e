/*
 * Shows a fixed placeholder page for an unpublished product: a square illustration, a headline and
 * a muted description, stacked from the top and centred across the width. It takes no parameters
 * and holds no state. Every value comes from resources and design-system tokens, and the preview
 * wraps it in LMTheme so those tokens resolve.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.LineHeightScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import app.di.DrawableResources
import app.di.StringResources

@Composable
internal fun ProductHomeUnpublishedScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio comes before padding, so the square is the outer box and the padding is
        // taken from inside it. A 360dp-wide square therefore leaves 328dp by 248dp for the image.
        val imageModifier = Modifier
            .aspectRatio(1f)
            .padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp56)

        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(DrawableResources.unpublishedProductImage),
            contentDescription = null,
            modifier = imageModifier,
        )

        // The title has only side padding. The gap under it comes from the description's all-round
        // 16dp padding.
        Text(
            text = stringResource(StringResources.unpublishedProductTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingScale.dp16),
            lineHeight = LineHeightScale.body,
            style = ADSTypography.typography.headlineSmall,
        )

        // Padding on all four sides keeps the same 16dp side inset as the title and also adds the
        // gap above and below the text.
        Text(
            text = stringResource(StringResources.unpublishedProductDescription),
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingScale.dp16),
            color = ColorPalettes.neutralPalette().shade500,
            lineHeight = LineHeightScale.body,
            style = ADSTypography.typography.bodyMedium,
        )
    }
}

/**
 * This preview is for the design tools only and renders the screen inside the app theme.
 */
@Preview(showBackground = true)
@Composable
fun ProductHomeUnpublishedScreenPreview() {
    LMTheme {
        ProductHomeUnpublishedScreen()
    }
}
