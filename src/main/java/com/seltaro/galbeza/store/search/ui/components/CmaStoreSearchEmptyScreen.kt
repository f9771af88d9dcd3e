/*
 * Shows the empty state of the store list as an illustration, a bold title and a softer message,
 * stacked and centred in a padded column that fills its parent. When isMyLocationEnabled is false,
 * a full-width neutral button with a geolocation icon is added below the message. Tapping it only
 * calls onGeolocActivate; this composable never reads or changes the location setting itself. With
 * the default arguments the button is shown and its click does nothing.
 */
package com.seltaro.galbeza.store.search.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.inject2.DrawableIds
import app.inject2.StringIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton

/**
 * Vue vide de la liste des magasins.
 *
 * Le bouton d'activation de la localisation n'apparait que si
 * la localisation n'est pas deja active.
 *
 * @param modifier Modifier applique a la vue.
 * @param isMyLocationEnabled True si la localisation GPS est deja active.
 * @param onGeolocActivate Action declenchee au clic sur le bouton GPS.
 */
@Composable
fun CmaStoreSearchEmptyScreen(
    modifier: Modifier = Modifier,
    isMyLocationEnabled: Boolean = false,
    onGeolocActivate: () -> Unit = {},
) {
    // The caller's modifier comes first and is then given fillMaxSize and padding. Together with
    // Arrangement.Center, this centres the whole block vertically within the space the parent
    // gives.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(SpacingScale.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No content description is set, so this image carries no text label of its own.
        Image(
            painter = painterResource(DrawableIds.storeSearchEmpty),
            contentDescription = null,
        )

        // The large spacer separates the image from the text, while the smaller spacers below keep
        // the title, message and button closer together.
        Spacer(modifier = Modifier.height(SpacingScale.large))

        // Because the text fills the width and sets no textAlign, it aligns to the start edge even
        // though the column centres its children horizontally.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringIds.storeSearchEmptyTitle),
            fontSize = FontSizes.large,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.height(SpacingScale.small))

        // The subtle neutral colour and the smaller font size set the message apart from the bold
        // title.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringIds.storeSearchEmptyMessage),
            color = ColorPalettes.neutralPalette().subtle(),
            fontSize = FontSizes.medium,
        )

        // The spacer sits inside the condition along with the button, so no empty gap is left
        // below the message when location is already enabled.
        if (!isMyLocationEnabled) {
            Spacer(modifier = Modifier.height(SpacingScale.small))

            // The icon tint uses the strong neutral shade, which is darker than the message text.
            // The click is wrapped in a lambda that calls the callback with no arguments.
            MozaicButton(
                modifier = Modifier.fillMaxWidth(),
                buttonSpecs = ButtonSpecs(buttonStyle = ButtonStyle.Neutral),
                iconSettings = IconSettings(
                    startIconRes = DrawableIds.geolocation,
                    tint = ColorPalettes.neutralPalette().strong(),
                ),
                text = stringResource(StringIds.activateGeolocation),
                onClick = { onGeolocActivate() },
            )
        }
    }
}

/**
 * Uses only default arguments, so isMyLocationEnabled is false and the preview includes the
 * geolocation button.
 */
@Preview
@Composable
fun CmaStoreSearchEmptyScreenPreview() {
    CmaStoreSearchEmptyScreen()
}
