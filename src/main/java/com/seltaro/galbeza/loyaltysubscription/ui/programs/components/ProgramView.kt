/*
 * Renders one loyalty program as a selectable card whose selection is owned by the caller. The
 * card, the header row and the radio button all report taps through the same onClick, and
 * isSelected drives the radio state, the border style and whether the description list is shown.
 * The header stacks an optional badge, the title and the fee beside the radio button. When the
 * card is selected, each description appears below as a row with a green check icon. A preview
 * shows the expanded, selected state.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.garleno.designsystem.cma.compose.CmaCardBadge
import com.garleno.designsystem.cma.compose.DrawModifierBorderState
import com.garleno.designsystem.cma.compose.drawDoubleBorder
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.user.model.programs.ui.Description
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

import resources.R

/**
 * The view keeps no state of its own, so tapping it changes nothing visible until the caller
 * passes a new isSelected value back in. The caller's modifier is applied first, ahead of the
 * full-width, click and border modifiers added here.
 */
@Composable
fun ProgramView(
    modifier: Modifier = Modifier,
    program: LoyaltyProgram,
    isSelected:Boolean,
    onClick: () -> Unit
){
    // Text without an explicit style would fall back to labelLarge here. All three Text calls
    // below pass their own bodyLarge-based style, so this default only reaches children that do
    // not set one.
    ProvideTextStyle(MaterialTheme.typography.labelLarge) {
        // The clickable covers the whole card, including the expanded description rows. The border
        // switches between its SELECTED and ENABLED states based only on isSelected.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .drawDoubleBorder(
                    if (isSelected) DrawModifierBorderState.SELECTED else DrawModifierBorderState.ENABLED
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this column all the width the radio button leaves, so a long
                // title wraps instead of pushing the button aside. The padding has no bottom edge
                // because the spacers further down supply that gap.
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(
                            top = SpacingScale.dp16,
                            start = SpacingScale.dp16,
                            end = SpacingScale.dp16
                        )

                ) {
                    // The badge depends on isActive and not on selection, so an active program
                    // shows it whether or not its card is selected.
                    if(program.isActive){
                        CmaCardBadge(
                            modifier = Modifier
                                .padding(
                                    bottom = SpacingScale.dp8
                                ),
                            text = stringResource(R.string.badge_current_program),
                            badgeState = CmaCardBadgeState.SUCCESS,
                        )
                    }
                   // orEmpty turns a null title into an empty line of text, while fee is shown
                   // exactly as given.
                   Text(
                       text = program.title.orEmpty(),
                       style = MaterialTheme.typography.bodyLarge.copy(
                            color = ColorPalettes.neutralPalette().strong,
                            fontSize = Dimensions.titleTextSize,
                            fontWeight = FontWeight.SemiBold
                       )
                   )
                    Text(
                        text = program.fee,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = ColorPalettes.neutralPalette().main,
                            fontSize = Dimensions.bodyTextSize,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }

                // The radio button takes the same onClick as the card, so tapping it has the same
                // effect as tapping anywhere else on the card.
                RadioButton(
                    selected = isSelected,
                    onClick = onClick,
                    modifier = Modifier.padding(SpacingScale.dp12),
                )

            }

            // The description rows are composed only while the card is selected. Each row adds
            // itemSpacing of top padding after this Spacer, so the first row sits two itemSpacing
            // below the header. An empty list leaves only the spacers.
            if (isSelected) {
                Spacer(modifier = Modifier.height(SpacingScale.itemSpacing))
                program.descriptions.forEach { desc ->
                    Row(
                        modifier = Modifier.padding(
                            start = SpacingScale.dp16,
                            end = SpacingScale.dp16,
                            top = SpacingScale.itemSpacing
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null contentDescription marks the icon as decorative, so only
                        // desc.title is shown for each entry.
                        Icon(
                            painter = painterResource(R.drawable.ic_checkfull),
                            contentDescription = null,
                            modifier = Modifier.size(SpacingScale.dp24),
                            tint = ColorPalettes.greenPalette().main
                        )
                        Text(
                            text = desc.title,
                            modifier = Modifier.padding(start = SpacingScale.iconSpacing),
                            style = MaterialTheme.typography.bodyLarge.copy(
                                color = ColorPalettes.neutralPalette().main,
                                fontSize = Dimensions.detailTextSize,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                }
            }
            // This spacer is always added and gives the card its bottom margin in both the
            // collapsed and the expanded state.
            Spacer(modifier = Modifier.height(SpacingScale.dp16))
        }
    }
}

/**
 * The preview shows the selected, expanded card. One description is long enough to wrap, which
 * shows how the vertically centred check icon lines up against multi-line text.
 */
@Composable
@Preview
fun ProgramViewPreview() {
    ProgramView(
        program = LoyaltyProgram(
            title = "Test title for loyalty program",
            fee = "Gratuit",
            descriptions = listOf(
                Description("Une journée de remise de 5% à la première adhésion", ""),
                Description("Des points à chaque achat : 1,5 euros = 1 point", ""),
                Description("Une journée de remise de 10% tous les 1000 points", ""),
                Description("Un avantage bien trop long pour pouvoir entrer sur une ligne à lui tout seul, car il est vraiment incroyable", ""),
                Description("Reprise marchandises sans ticket pendant 12 mois", ""),
                Description("L’assistance téléphonique prioritaire", "")
            ),
        ),
        isSelected = true,
        onClick = {}
    )
}
