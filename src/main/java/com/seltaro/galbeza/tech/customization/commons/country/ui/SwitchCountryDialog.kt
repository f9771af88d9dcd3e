/*
 * Shows a modal card that asks the user to confirm switching to a given country, then reports the
 * choice through two callbacks. SwitchCountryDialog hosts SwitchCountryUI inside a Compose Dialog
 * and passes its callbacks and ISO code through unchanged. The card stacks a banner, a
 * description, an item for the country, and a row with cancel and confirm buttons. No state is
 * held here: the caller decides when to show or hide the dialog, based on which callback fires.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SmallSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import resources.Drawables
import resources.Strings

@Composable
fun SwitchCountryDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    countryIsoCode2: String
) {
    // Routing onDismissRequest to onCancel makes a back press or a tap outside the card behave
    // exactly like the cancel button.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        SwitchCountryUI(
            onCancel = onCancel,
            onConfirm = onConfirm,
            countryIsoCode2 = countryIsoCode2
        )
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview
private fun SwitchCountryDialogPreview(){
    // The preview renders the dialog for "FR" with callbacks that do nothing.
    SwitchCountryDialog(
        onCancel = {},
        onConfirm = {},
        countryIsoCode2 = "FR"

    )
}

/**
 * Usable without the dialog wrapper; the caller's modifier is applied before the card's padding,
 * so any outer sizing wraps that padding.
 */
@Composable
fun SwitchCountryUI(
    modifier: Modifier = Modifier,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    countryIsoCode2: String
){

    Card(
        modifier = modifier.padding(SpacingScale.dp16),
        shape = RoundedCornerShape(CompactSpacings.dp6),
        elevation = CardDefaults.cardElevation(defaultElevation = SmallSpacings.dp6)
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

            SwitchCountryBanner(
                Drawables.switchCountryBanner,
                Strings.switchCountryBannerLabel,
                Strings.switchCountryBannerSubtitle
            )

            SwitchCountryDescription(
                Strings.switchCountryDescriptionIcon,
                Strings.switchCountryDescriptionIconDesc,
                Strings.switchCountryDescriptionText
            )

            // Only the country passed in is listed, and it is always drawn as selected.
            SwitchCountryItem(
                countryIsoCode2 = countryIsoCode2,
                selected = true,
                modifier = Modifier.padding(start = SpacingScale.dp12, end = SpacingScale.dp12),
                onClick = {

                }
            )

            Spacer(Modifier.height(SpacingScale.dp16))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SpacingScale.dp16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons take weight 1f, so they split the row's width equally after the
                // fixed 16dp spacer. For example, 300dp of content width leaves each button 142dp.
                MozaicOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(Strings.switchCountryCancel),
                    color = ContentColors.primary,
                    border = BorderStroke(BorderWidths.dp2, ContentColors.primary),
                    onClick = onCancel
                )

                Spacer(modifier = Modifier.width(SpacingScale.dp16))

                MozaicButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(Strings.switchCountryConfirm),
                    onClick = onConfirm
                )
            }
        }
    }
}
