/*
 * Draws a single-line status badge whose text, border and background colours animate from one
 * state to the next. The composable drives one updateTransition keyed on the badge state. It reads
 * three animated values from the supplied BadgeBorderAnimations, which by default come from
 * CmaCardBadgeDefaults.colors(). A light/dark preview renders one badge for each of eight states.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState

/**
 * CmaCardBadge to describe different states
 *
 * @param modifier Composable modifier
 * @param text Content of the badge
 * @param badgeState State of the badge
 * @param colors Color for the badge
 */
@Composable
fun CmaCardBadge(
    modifier: Modifier = Modifier,
    text: String,
    badgeState: CmaCardBadgeState,
    colors: BadgeBorderAnimations = CmaCardBadgeDefaults.colors(),
) {
    // Colors are animated whenever the badge state changes
    val transition = updateTransition(targetState = badgeState, label = "colorAnimation")
    // Each getter receives the same transition, so all three values animate in step whenever
    // badgeState changes. The value returned by getInnerLineWidth is what the border below uses as
    // its colour.
    val textColorAnimation by colors.getInnerLineColor(transition)
    val borderColorAnimation by colors.getInnerLineWidth(transition)
    val backgroundColorAnimation by colors.getBackgroundColor(transition)

    // Modifier order matters here. Clipping first keeps the background inside the rounded corners.
    // The border reuses the same 4 dp shape so its edges line up with the clip. Padding comes last
    // so the text sits inside both the background and the border. Long text is cut to one line
    // with an ellipsis rather than widening or wrapping the badge.
    Text(
        text = text,
        modifier = modifier
            .clip(shape = RoundedCornerShape(CompactSpacings.dp4))
            .border(
                width = BorderWidths.dp1,
                color = borderColorAnimation,
                shape = RoundedCornerShape(CompactSpacings.dp4),
            )
            .background(color = backgroundColorAnimation)
            .padding(horizontal = SpacingScale.dp8, vertical = SpacingScale.dp2),
        color = textColorAnimation,
        fontSize = SpScale.sp14,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Previewed under both light and dark themes, with badges stacked 8 dp apart so each state's
 * default colours can be compared side by side.
 */
@PreviewLightDark
@Composable
private fun CmaCardBadgePreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        horizontalAlignment = Alignment.Start,
    ) {
        CmaCardBadge(
            text = "12 availables",
            badgeState = CmaCardBadgeState.AVAILABLE,
        )
        CmaCardBadge(
            text = "Soon available",
            badgeState = CmaCardBadgeState.SOON_AVAILABLE,
        )
        CmaCardBadge(
            text = "Unavailable",
            badgeState = CmaCardBadgeState.UNAVAILABLE,
        )
        CmaCardBadge(
            text = "Info",
            badgeState = CmaCardBadgeState.INFORMATION,
        )
        CmaCardBadge(
            text = "Success",
            badgeState = CmaCardBadgeState.SUCCESS,
        )
        CmaCardBadge(
            text = "Warning",
            badgeState = CmaCardBadgeState.WARNING,
        )
        CmaCardBadge(
            text = "Danger",
            badgeState = CmaCardBadgeState.DANGER,
        )
        CmaCardBadge(
            text = "Neutral",
            badgeState = CmaCardBadgeState.NEUTRAL,
        )
    }
}
