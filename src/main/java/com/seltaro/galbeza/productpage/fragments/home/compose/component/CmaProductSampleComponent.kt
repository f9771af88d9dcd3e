/*
 * Renders a product sample card: a full-width box with a thin rounded border and padding, holding
 * a column with a product recommendation block above an outline action button.
 * CmaProductSampleComponent draws the frame and passes its SampleUi and click lambda straight to
 * CmaProductSampleItem. The item reads the title, media href, pricing, loading flag, button text
 * and icon from the SampleUi and sends button taps back to the caller. A private preview shows the
 * card inside LMTheme.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.model.SampleUi
import com.seltaro.galbeza.search_commons.compose.CmaProductRecommendationComponent
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.navigation.model.Media

@Composable
internal fun CmaProductSampleComponent(modifier: Modifier = Modifier, data: SampleUi, onButtonClick: () -> Unit) {
    // The border is applied before the padding, so the 16dp space sits inside the outline rather
    // than outside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = BorderWidths.thin,
                color = ColorPalettes.neutralPalette().borderColor,
                shape = RoundedCornerShape(CompactSpacings.small)
            )
            .padding(SpacingScale.dp16)
    ) {
        // The item gets no modifier, so it keeps its default modifier inside the padded box.
        CmaProductSampleItem(
            data = data,
            onButtonClick = onButtonClick
        )
    }
}

@Composable
@Preview("Sample Component")
private fun CmaProductSampleComponentPreview() {
    // The empty href gives a preview with no real image.
    LMTheme {
        CmaProductSampleComponent(
            data = SampleUi(
                id = null,
                title = "Carrelage numérique sol et mur effet marbre Oslo 34,4x75 cm - Marron Epic Mosaik",
                isLoading = false,
                media = Media(href = ""),
                buttonText = "Ajouter au panier",
                buttonIcon = null,
                pricingUi = null
            ),
            onButtonClick = {}
        )
    }
}

/**
 * By default the button colour follows the icon: a non-null buttonIcon picks the green action
 * colour, and a null one picks the neutral strong colour. The same colour also tints the icon.
 */
@Composable
fun CmaProductSampleItem(
    modifier: Modifier = Modifier,
    data: SampleUi,
    buttonColor: Color = if (data.buttonIcon.isNotNull())
        ColorPalettes.greenPalette().actionColor
    else
        ColorPalettes.neutralPalette().strongColor,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        // Rating is always null here, and a null media gives a null mediaUrl.
        CmaProductRecommendationComponent(
            name = data.title,
            mediaUrl = data.media?.href,
            rating = null,
            pricingUi = data.pricingUi,
        )
        // When buttonIcon is null, startIconRes gets -1, and the button colour is the neutral one
        // chosen above.
        MozaicOutlineButton(
            modifier = Modifier.fillMaxWidth(),
            color = buttonColor,
            iconSettings = IconSettings(
                startIconRes = data.buttonIcon ?: -1,
                tint = buttonColor
            ),
            isLoading = data.isLoading,
            text = data.buttonText,
            onClick = { onButtonClick() }
        )
    }
}
