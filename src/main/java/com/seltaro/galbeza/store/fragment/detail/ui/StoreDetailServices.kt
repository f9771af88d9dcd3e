/*
 * Shows a store's services as a bold title, a row of clickable service cards and, when a link to
 * all services exists, an outlined button. StoreDetailServices lays out the section and hands each
 * Service, with the shared onServiceClick callback, to StoreServiceItem, which draws one
 * fixed-height card with a cropped image over a one-line label. Taps reach the caller only through
 * the two callbacks, and no state is kept here. The private preview functions render both layouts
 * with the four values from createSampleServices.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.seltaro.galbeza.designsytem.compose.components.layouts.SmartHeightRow
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.store.model.Service
import app.imageurl.ImageUrlFactory
import storeresources.StoreStrings
import sharedstrings.SharedStrings
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun StoreDetailServices(
    servicesList: List<Service>,
    allServicesUrl: String?,
    onServiceClick: (Service) -> Unit = {},
    onSeeAllServicesClick: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StoreStrings.servicesTitle),
            modifier = Modifier.padding(horizontal = SpacingScale.spacingMedium),
            color = ColorPalettes.neutral.textColor,
            fontSize = FontSizes.title,
            fontWeight = FontWeight.Bold,
        )
        SmartHeightRow (
            modifier = Modifier.padding(vertical = SpacingScale.spacingMedium),
            contentWidthMultiplier = 0.7f,
            horizontalContentPadding = SpacingScale.spacingMedium
        ){
            // Every card gets end padding, which spaces neighbours apart and also leaves a gap
            // after the last card; an empty list draws no cards, but the title still shows.
            servicesList.forEach {
                StoreServiceItem(modifier = Modifier.padding(end = SpacingScale.spacingMedium), service = it, onServiceClick = onServiceClick)
            }
        }
        // Only whether the URL is null matters here; the button's callback takes no argument, so
        // the caller must supply the link itself when it handles the tap.
        if (allServicesUrl != null) {
            MozaicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingScale.spacingMedium),
                buttonSpecs = ButtonSpecs(buttonStyle = ButtonStyle.Neutral, buttonType = ButtonType.Outlined),
                text = stringResource(SharedStrings.seeAllServices),
                onClick = onSeeAllServicesClick
            )
        }
    }
}

@Composable
fun StoreServiceItem(
    modifier: Modifier = Modifier,
    service: Service,
    onServiceClick: (Service) -> Unit = {},
) {
    // clip comes before clickable so the press indication stays inside the rounded corners; the
    // card stays 324dp tall whatever its label or image.
    Card(
        modifier = modifier
            .height(324.dp)
            .clip(RoundedCornerShape(SpacingScale.cornerRadius))
            .clickable {
                onServiceClick(service)
            },
        border = BorderStroke(SpacingScale.borderWidth, color = ColorPalettes.neutral.borderColor)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the image all the height that the label and its padding leave, and
            // Crop fills that area by trimming overflow; a Service without media passes a null
            // href to ImageUrlFactory.
            AsyncImage(
                model = ImageUrlFactory.fromUrl(service.media?.href),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentScale = ContentScale.Crop
            )
            Text(
                modifier = Modifier.padding(
                    start = SpacingScale.spacingMedium,
                    top = SpacingScale.spacingMedium,
                    end = SpacingScale.spacingMedium,
                    bottom = SpacingScale.spacingLarge
                ),
                text = service.label ?: "",
                color = ColorPalettes.neutral.textColor,
                fontSize = FontSizes.label,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun StoreDetailServicesPreview() {
    // Any non-null URL is enough to make the see-all button appear.
    StoreDetailServices(
        servicesList = createSampleServices(),
        allServicesUrl = "www.google.com"
    )
}

@Composable
private fun StoreServiceItemPreview() {
    StoreServiceItem(
        service = createSampleServices()[0]
    )
}

/**
 * The samples carry labels and descriptions but no media, so their cards show the null-href image
 * case.
 */
fun createSampleServices(): List<Service> {
    return mutableListOf<Service>().apply {
        add(Service(label = "Label", description = "description"))
        add(Service(label = "Label 2", description = "description 2"))
        add(Service(label = "Label 3", description = "description 3"))
        add(Service(label = "Label 4", description = "description 4"))
    }
}
