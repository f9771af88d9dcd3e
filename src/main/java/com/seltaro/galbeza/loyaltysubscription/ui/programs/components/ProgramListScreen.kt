/*
 * Renders a loyalty program picker: a scrolling column with a round icon badge, a centred title
 * and one ProgramView row per program, above a sticky bottom subscribe button. The screen keeps no
 * state of its own. The caller passes in the list, the selected id and whether subscribing is
 * allowed, and gets clicks back through onProgramClicked (with a program id) and
 * onSubscribeClicked. A row counts as selected when its id equals selectedProgramId, so a null id,
 * or one not in the list, highlights no row.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaStickyBottom
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.loyaltysubscription.R
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

@Composable
internal fun ProgramListScreen(
    modifier: Modifier = Modifier,
    programs: List<LoyaltyProgram>,
    canSubscribe: Boolean,
    selectedProgramId: String?,
    onProgramClicked: (String) -> Unit,
    onSubscribeClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives this scrolling part whatever height is left after the sticky bottom is
        // measured, so the button stays on screen however long the list grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // RoundedCornerShape(50) means a 50 percent corner radius, which turns the square
            // badge of imageSize into a circle.
            Box(
                modifier = Modifier
                    .padding(top = SpacingScale.standard)
                    .size(SpacingScale.imageSize)
                    .clip(RoundedCornerShape(50))
                    .background(ColorPalettes.primary.container),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription makes accessibility services skip the icon, so the
                // title below is what they read.
                Icon(
                    modifier = Modifier.size(SpacingScale.iconSize),
                    painter = painterResource(id = R.drawable.ic_loyalty_program),
                    contentDescription = null,
                    tint = ColorPalettes.primary.content,
                )
            }
            // A long title wraps to at most three lines and then ends in an ellipsis.
            Text(
                modifier = Modifier
                    .padding(SpacingScale.standard)
                    .fillMaxWidth(),
                text = stringResource(R.string.loyalty_programs_title),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = ColorPalettes.text.primary,
                    fontSize = Dimensions.titleTextSize,
                ),
            )
            // Rows follow list order, and an empty list leaves only the badge, title and spacer.
            // If two programs share an id, both show as selected, and both report that same id
            // when clicked.
            programs.forEach {
                ProgramView(
                    modifier = Modifier
                        .padding(start = SpacingScale.standard, top = SpacingScale.standard, end = SpacingScale.standard),
                    program = it,
                    isSelected = it.id == selectedProgramId,
                    onClick = { onProgramClicked(it.id) },
                )
            }
            // Rows are padded only at start, top and end, so this spacer adds the gap below the
            // last row.
            Spacer(modifier = Modifier.height(SpacingScale.standard))
        }
        CmaStickyBottom(modifier = Modifier.padding(top = SpacingScale.standard)) {
            // canSubscribe is passed straight through as isEnabled, so the caller alone decides
            // when subscribing is offered.
            MozaicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = SpacingScale.standard, top = SpacingScale.standard, end = SpacingScale.standard),
                isEnabled = canSubscribe,
                text = stringResource(R.string.loyalty_programs_subscribe),
                onClick = onSubscribeClicked,
            )
        }
    }
}

/**
 * Uses an empty list and no selection, so the preview shows only the header and the button inside
 * LMTheme.
 */
@Preview
@Composable
fun ProgramsPreview() {
    LMTheme {
        ProgramListScreen(
            programs = emptyList(),
            canSubscribe = true,
            selectedProgramId = null,
            onProgramClicked = {},
            onSubscribeClicked = {},
        )
    }
}
