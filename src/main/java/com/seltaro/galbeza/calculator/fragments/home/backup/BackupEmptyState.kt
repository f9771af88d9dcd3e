/*
 * Draws an empty-state screen: an illustration, a bold title and a secondary message centred above
 * a full-width button that reports clicks through onCalculateClicked. A ConstraintLayout pins the
 * divider and button box to the bottom, then stretches the text column between the parent's top
 * and that box. The content therefore centres in whatever space the button area leaves. The click
 * callback defaults to a no-op, which the preview relies on.
 */
package com.seltaro.galbeza.calculator.fragments.home.backup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import app.calculator.di.IconResources
import app.calculator.di.ResourceIds

@Composable
fun BackupEmptyState(
    modifier: Modifier = Modifier,
    onCalculateClicked: () -> Unit = {},
) {
    ConstraintLayout(modifier) {
        // Both references are created up front so the column can be constrained to the button
        // box's top even though the box is declared first.
        val (contentBox, messageBox) = createRefs()
        // Button area pinned to the bottom, topped by a divider
        Box(modifier = Modifier
            .constrainAs(messageBox) {
                // Anchored only at the bottom and centred horizontally, so the box's height comes
                // from its content rather than from the parent.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            Divider(thickness = BorderWidths.dp1, color = ColorPalettes.neutralPalette().divider())
            MozaicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SpacingScale.dp16),
                text = stringResource(id = ResourceIds.calculateButton),
                onClick = onCalculateClicked
            )
        }
        // Illustration and texts fill the space above the button area
        Column(
            modifier = Modifier
                .padding(SpacingScale.dp16)
                .constrainAs(contentBox) {
                    top.linkTo(parent.top)
                    // Bounding the column by the button box's top keeps the texts from running
                    // under the button, and Arrangement.Center then centres them in that gap.
                    bottom.linkTo(messageBox.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(IconResources.backupEmptyState),
                contentDescription = null,
                modifier = Modifier
                    .heightIn(max = 344.dp)
                    .padding(bottom = SpacingScale.dp32),
            )
            Text(
                text = stringResource(id = ResourceIds.backupEmptyStateTitle),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalettes.neutralPalette().textPrimary(),
                fontSize = FontSizes.title,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(id = ResourceIds.backupEmptyStateMessage),
                modifier = Modifier
                    .padding(top = SpacingScale.dp16)
                    .fillMaxWidth(),
                color = ColorPalettes.neutralPalette().textSecondary(),
                fontSize = FontSizes.body
            )
        }
    }
}

@Preview
@Composable
private fun BackupEmptyStatePreview() {
    // Filling the preview lets the bottom-pinned button and centred content show as they would on
    // a full screen.
    BackupEmptyState(
        modifier = Modifier.fillMaxSize()
    )
}
