/*
 * Draws an outlined icon button with rounded corners whose drawable depends on the given
 * CmaLocatorState, and passes that same state back to the caller when it is tapped. The state is
 * mapped to an icon in an exhaustive `when` with no else branch. The caller's modifier is then
 * extended with clipping, a background and a border. The preview stacks one button per state.
 */
package com.seltaro.galbeza.store.search.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import app.inject2.DrawableIds
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Bouton de localisation de la CMA.
 *
 * @param modifier Modifier sur le bouton.
 * @param state Etat de la CMA.
 * @param onClick Action executee au clic sur le bouton.
 */
@Composable
fun CmaLocatorIconButton(
    modifier: Modifier = Modifier,
    state: CmaLocatorState = CmaLocatorState.Active,
    onClick: (CmaLocatorState) -> Unit = {},
) {
    // The same shape is used for both the clip and the border, so the outline follows the clipped
    // rounded corners.
    val buttonShape = RoundedCornerShape(CompactSpacings.small)
    val iconTint = ContentColors.accent
    val backgroundColor = ContentColors.background
    val borderColor = ContentColors.accent
    // This `when` is used as an expression and has no else branch, so any new CmaLocatorState
    // entry must get a drawable here or the code will not compile.
    val iconRes = when (state) {
        CmaLocatorState.Active -> DrawableIds.locatorActive
        CmaLocatorState.Unknown -> DrawableIds.locatorUnknown
    }

    // Clipping comes before the background so the fill stays inside the rounded shape. The click
    // hands back the state from this composition, so the caller learns which icon was showing when
    // it was tapped.
    IconButton(
        onClick = { onClick(state) },
        modifier = modifier
            .clip(buttonShape)
            .background(backgroundColor)
            .border(
                width = BorderWidths.thin,
                color = borderColor,
                shape = buttonShape,
            ),
    ) {
        // The tint replaces the drawable's own colours with the accent colour, which matches the
        // border.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = iconTint,
        )
    }
}

/**
 * Shows both states in a column spaced by the medium spacing, so they can be compared side by
 * side.
 */
@Preview
@Composable
private fun CmaLocatorIconButtonPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(SpacingScale.medium)) {
        CmaLocatorIconButton(state = CmaLocatorState.Active)
        CmaLocatorIconButton(state = CmaLocatorState.Unknown)
    }
}
