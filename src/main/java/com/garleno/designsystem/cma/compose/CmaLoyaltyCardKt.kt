/*
 * Renders a loyalty program card and picks its text, icon and badge colours from the LoyaltyStatus
 * passed in. The status drives the colour choices, whether an "!" marker appears at the top
 * corner, and whether an expiration icon sits before the expiration text. The points value and the
 * badge row animate in once on first composition, through transition states held with remember.
 * Badges with a painter are drawn as tinted circles by LoyaltyBadge, and each one's entrance is
 * staggered by a growing delay. A fixed rank badge closes the bottom row.
 */
package com.garleno.designsystem.cma.compose

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.designsystem.cma.R
import com.seltaro.galbeza.designsytem.compose.animations.defaultTween
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.Radius
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Also used as the card's minimum height, so the card is at least this tall even when its content
 * is shorter.
 */
private val CardWidth = 180.dp
private val IconSize = 20.dp
private val BadgeSize = 40.dp
private val ExpiringBoxSize = 24.dp
private val CardPadding = SpacingScale.dp16
/**
 * Centres the 24dp marker on the corner of the card's content area: half the box is 12dp, so the
 * padding is CardPadding less 12dp.
 */
private val ExpiringTextPadding = CardPadding - ExpiringBoxSize / 2


/**
 * The modifier is applied to the card Column only, not to the outer Box, so width and other outer
 * constraints from callers shape the card while the "!" marker aligns inside the same Box.
 */
@Composable
fun CmaLoyaltyCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = ColorPalettes.greenPalette().base,
    programName: String,
    expirationText: String,
    points: String,
    rankLabel: String,
    status: LoyaltyStatus,
    badges: List<BadgeUI>,
) {
    Box {
        // Expired cards use dark text on the lighter look, and every other status uses the
        // brightest neutral; later colour picks follow the same Expired-versus-rest split.
        val textColor = when (status) {
            LoyaltyStatus.Expired -> ColorPalettes.neutralPalette().darker
            else -> ColorPalettes.neutralPalette().brightest
        }
        val expiringTextColor: Color = when (status) {
            LoyaltyStatus.Expired -> ColorPalettes.warmPalette().base
            else -> ColorPalettes.neutralPalette().brightest
        }
        val badgeBackground: Color = when (status) {
            LoyaltyStatus.Expired -> ColorPalettes.neutralPalette().lighter
            else -> ColorPalettes.neutralPalette().brightest
        }

        val badgeTint: Color = when (status) {
            LoyaltyStatus.Expired -> ColorPalettes.neutralPalette().darker
            else -> ColorPalettes.greenPalette().base
        }

        // Despite its name, this colour is only used as the background of the rank badge at the
        // bottom end, a translucent white for non-expired cards.
        val pointsTextColor: Color = when (status) {
            LoyaltyStatus.Expired -> ColorPalettes.neutralPalette().darker
            else -> ColorPalettes.neutralPalette().brightest.copy(alpha = 0.3f)
        }

        // Only the Expiring status shows this marker; Expired and other statuses do not.
        if (status == LoyaltyStatus.Expiring) {
            // zIndex(1f) draws the marker above the card Column, which is the later child of the
            // Box and would otherwise cover it. Padding comes before size, so the 24dp box sits
            // inset from the Box's top-end corner.
            Text(
                text = "!",
                modifier = Modifier
                    .zIndex(1f)
                    .padding(ExpiringTextPadding)
                    .size(ExpiringBoxSize)
                    .clip(CircleShape)
                    .background(Color.Transparent)
                    .align(Alignment.TopEnd),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }

        // The two backgrounds stack: the solid colour first, then a vertical gradient from
        // transparent to 20% of the darkest neutral, which darkens the card towards its bottom.
        // Clipping comes first so both fills follow the rounded corners.
        Column(
            modifier = modifier
                .heightIn(min = CardWidth)
                .clip(RoundedCornerShape(Radius.card))
                .background(backgroundColor)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            ColorPalettes.neutralPalette().darkest.copy(alpha = 0f),
                            ColorPalettes.neutralPalette().darkest.copy(alpha = 0.2f)
                        )
                    )
                )
                .padding(CardPadding)
        ) {
            // Program info and points
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Weight 1f lets the title and expiration text take the space left after the
                // points column, so long names wrap or ellipsize instead of pushing the points off
                // the card.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = programName,
                        modifier = Modifier.testTag(
                            CustomerMobileSDK.automation().myAccount.loyaltyProgramTitle
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleLarge.copy(color = textColor)
                    )

                    // Expiration date
                    Row(
                        modifier = Modifier.padding(top = SpacingScale.dp6),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Relies on LoyaltyStatus being ordered: the icon appears for any status
                        // ordered after Active, so Active itself and anything before it show only
                        // the text.
                        if (status > LoyaltyStatus.Active) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_expiration),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = SpacingScale.dp8)
                                    .size(IconSize),
                                tint = expiringTextColor
                            )
                        }
                        Text(
                            text = expirationText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall.copy(color = expiringTextColor)
                        )
                    }
                }

                Spacer(modifier = Modifier.width(SpacingScale.dp16))

                // Sized to its content and end-aligned, so the label and the points line up on the
                // card's right edge.
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = stringResource(id = R.string.loyalty_points_label),
                        modifier = Modifier.testTag(
                            CustomerMobileSDK.automation().myAccount.myPointsLabel
                        ),
                        style = MaterialTheme.typography.bodySmall.copy(color = textColor)
                    )
                    // Starts hidden with the target set to visible, so AnimatedVisibility runs the
                    // enter animation on first composition. remember keeps the state across
                    // recompositions, so the animation plays only once.
                    val pointsVisibleState = remember {
                        MutableTransitionState(false).apply { targetState = true }
                    }
                    // The points expand horizontally from their centre using the shared
                    // defaultTween with an overshoot interpolator; no exit is given, and the state
                    // never turns false here.
                    AnimatedVisibility(
                        visibleState = pointsVisibleState,
                        enter = expandHorizontally(
                            animationSpec = defaultTween(
                                isInstant = true,
                                interpolator = OvershootInterpolator()
                            ),
                            expandFrom = Alignment.CenterHorizontally
                        )
                    ) {
                        // Font padding is dropped and line height trimming is turned off so the
                        // large number sits vertically centred without extra space above it.
                        Text(
                            text = points,
                            modifier = Modifier.testTag(
                                CustomerMobileSDK.automation().myAccount.myPointsValueLabel
                            ),
                            style = MaterialTheme.typography.headlineMedium.copy(
                                color = textColor,
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                )
                            )
                        )
                    }
                }
            }

            // In a Column, this weighted spacer takes all leftover height, pushing the rank row to
            // the bottom when the card is taller than its content (for example at the 180dp
            // minimum).
            Spacer(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // Rank label
                    Text(
                        text = rankLabel,
                        modifier = Modifier.testTag(
                            CustomerMobileSDK.automation().myAccount.memberRankLabel
                        ),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = textColor,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    // With an empty list no badge row or transition state is created, and the rank
                    // label stands alone.
                    if (badges.isNotEmpty()) {
                        val badgesVisibleState = remember {
                            MutableTransitionState(false).apply { targetState = true }
                        }
                        // Enter and exit are None because each badge runs its own transition
                        // through animateEnterExit, which needs this AnimatedVisibility scope. The
                        // state setup matches the points one, so the badges animate in once.
                        AnimatedVisibility(
                            visibleState = badgesVisibleState,
                            enter = EnterTransition.None,
                            exit = ExitTransition.None
                        ) {
                            Row(
                                modifier = Modifier.padding(top = SpacingScale.dp8),
                                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp12)
                            ) {
                                // The delay grows by index times 100 on top of its running value,
                                // so successive badges start at 250, 350, 550, 850 ms.
                                var delay: Int = 250
                                // The delay is updated before the painter check, so a badge with
                                // no painter still advances the delay for the badges after it.
                                badges.forEachIndexed { index, badge ->
                                    delay += index * 100
                                    // Badges whose getPainter() returns null are skipped and draw
                                    // nothing, which leaves no gap in the spaced row.
                                    badge.getPainter()?.let {
                                        // Each badge scales in over 500 ms after its delay, with
                                        // the shared overshoot curve as easing, and scales out
                                        // with a soft spring. The exit only runs if the visibility
                                        // state is set back to false.
                                        LoyaltyBadge(
                                            modifier = Modifier.animateEnterExit(
                                                enter = scaleIn(
                                                    animationSpec = tween(
                                                        durationMillis = 500,
                                                        delayMillis = delay,
                                                        easing = { fraction ->
                                                            overshootInterpolator.getInterpolation(fraction)
                                                        }
                                                    )
                                                ),
                                                exit = scaleOut(
                                                    animationSpec = spring(
                                                        dampingRatio = 0.75f,
                                                        stiffness = 200f
                                                    )
                                                )
                                            ),
                                            contentPadding = SpacingScale.dp8,
                                            backgroundColor = badgeBackground,
                                            tintColor = badgeTint,
                                            painter = it
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Always shown, whatever the status or badge list, and bottom-aligned so it lines
                // up with the last line of the left column.
                LoyaltyBadge(
                    modifier = Modifier.align(Alignment.Bottom),
                    contentPadding = SpacingScale.badgePadding,
                    backgroundColor = pointsTextColor,
                    tintColor = ColorPalettes.neutralPalette().brightest,
                    painter = painterResource(id = R.drawable.ic_loyalty_rank)
                )
            }
        }

    }
}

/**
 * Draws a painter as a tinted icon inside a filled circle.
 */
@Composable
private fun LoyaltyBadge(
    modifier: Modifier,
    contentPadding: Dp,
    backgroundColor: Color,
    tintColor: Color,
    painter: Painter
) {
    // Modifier order matters: size fixes the 40dp circle, clip and background fill it, and the
    // padding applied last insets only the icon. A larger contentPadding therefore shrinks the
    // icon, not the circle.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .size(BadgeSize)
            .clip(CircleShape)
            .background(backgroundColor)
            .padding(contentPadding),
        colorFilter = ColorFilter.tint(tintColor),
    )
}

/**
 * One interpolator instance is shared by every badge easing lambda; the lambda adapts its
 * getInterpolation to Compose's Easing, mapping animation fraction to progress.
 */
private val overshootInterpolator = OvershootInterpolator()
