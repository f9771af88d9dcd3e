/*
 * Draws a fixed invitation to join the loyalty program: card image, title, description and a
 * full-width subscribe button, stacked and centered on a green background. All texts come from
 * string resources, and the composable keeps no state. Its only input is onClick, which the button
 * calls. Test tags on the elements let UI tests find each one, most of them taken from the
 * automation object's myAccount names.
 */
package com.talrarix.android.app.fragments.user.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton

import app.injection.DrawableIds
import app.injection.StringIds

/**
 * Header inviting the user to join the loyalty program; [onClick] is called by the subscribe button.
 */
@Composable
fun LoyaltySubscriptionHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // fillMaxWidth comes before background, so the green spans the full width even when the
    // content is narrower.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalettes.greenPalette().backgroundColor())
            .padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp24),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This tag is a literal string, unlike the tags below, which come from
        // CustomerMobileSDK.automation().
        Image(
            modifier = Modifier.testTag("loyalty_card"),
            painter = painterResource(DrawableIds.loyaltyCard),
            contentDescription = null
        )

        Text(
            text = stringResource(StringIds.loyaltySubscriptionTitle),
            modifier = Modifier
                .padding(top = SpacingScale.dp24)
                .testTag(CustomerMobileSDK.automation().myAccount.myFidTitle),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = ColorPalettes.greenPalette().titleColor()
            )
        )

        // The two padding calls add up: 64dp on each side narrows the centered description, and
        // 8dp separates it from the title.
        Text(
            text = stringResource(StringIds.loyaltySubscriptionDescription),
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp64)
                .padding(top = SpacingScale.dp8)
                .testTag(CustomerMobileSDK.automation().myAccount.myFidDescription),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalettes.neutralPalette().textColor(),
                textAlign = TextAlign.Center
            )
        )

        // The button fills the width inside the column's 16dp horizontal padding, and each press
        // calls onClick once through the wrapping lambda.
        MozaicButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingScale.dp16)
                .testTag(CustomerMobileSDK.automation().myAccount.loyaltySubscriptionButton),
            text = stringResource(StringIds.loyaltySubscriptionButton),
            onClick = { onClick() }
        )
    }
}
