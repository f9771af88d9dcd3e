/*
 * Builds the logged-in loyalty section of the account header: a title, the loyalty card and a
 * scanner button, stacked in one green-backed column. The caller passes in every value shown on
 * the card and receives both taps through callbacks, so the composable holds no state of its own.
 * Each child gets a test tag from the automation registry so UI tests can find it.
 */
package com.talrarix.android.app.fragments.user.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.injection.DrawableIds
import app.injection.StringIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.designsystem.cma.compose.BadgeUI
import com.garleno.designsystem.cma.compose.CmaLoyaltyCard
import com.garleno.designsystem.cma.compose.LoyaltyStatus
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton

/**
 * The caller's modifier reaches only the outer column, and each child builds its own modifier from
 * scratch.
 */
@Composable
fun LoyaltyInfo(
    modifier: Modifier = Modifier,
    programName: String,
    expirationText: String,
    points: String,
    rankLabel: String,
    status: LoyaltyStatus,
    badges: List<BadgeUI>,
    onCardClicked: () -> Unit,
    onScannerButtonClicked: () -> Unit,
) {
    Column(
        modifier = modifier.background(ColorPalettes.greenPalette.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column centres its children, so this start alignment makes the title the only child
        // set against the leading edge.
        Text(
            stringResource(id = StringIds.loyaltyTitle),
            style = MaterialTheme.typography.titleLarge.copy(color = ColorPalettes.neutralPalette.onSurface),
            modifier = Modifier
                .padding(
                    top = SpacingScale.dp16,
                    start = SpacingScale.dp16,
                    end = SpacingScale.dp16
                )
                .align(Alignment.Start)
                .testTag(CustomerMobileSDK.automation().myAccount.loyaltyProgramTitle)
        )
        // An expired status switches the card to the neutral accent colour, and every other status
        // keeps the green surface colour.
        val cardColor =
            if (status == LoyaltyStatus.Expired) ColorPalettes.neutralPalette.accent else ColorPalettes.greenPalette.surface
        // Padding comes first in the chain, so it acts as an outer margin: the card is 180 dp tall
        // inside it, and only that inner area responds to clicks.
        CmaLoyaltyCard(
            modifier = Modifier
                .padding(SpacingScale.dp16)
                .fillMaxWidth()
                .height(180.dp)
                .clickable(
                    onClick = onCardClicked,
                )
                .testTag(CustomerMobileSDK.automation().myAccount.loyaltyCardImgLink),
            backgroundColor = cardColor,
            programName = programName,
            expirationText = expirationText,
            points = points,
            rankLabel = rankLabel,
            status = status,
            badges = badges
        )
        // Padding follows fillMaxWidth, so the button spans the full width while its content is
        // inset by the side spacing, with larger spacing below.
        MozaicButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacingScale.dp16,
                    end = SpacingScale.dp16,
                    bottom = SpacingScale.dp32
                )
                .testTag(CustomerMobileSDK.automation().myAccount.barCodeButton),
            iconSettings = IconSettings(
                startIconRes = DrawableIds.scannerIcon,
                tint = ColorPalettes.neutralPalette.onSurface
            ),
            text = stringResource(
                id = StringIds.scannerButtonLabel
            ),
            onClick = onScannerButtonClicked
        )
    }
}
