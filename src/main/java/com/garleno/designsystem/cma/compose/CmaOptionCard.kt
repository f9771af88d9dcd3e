/*
 * Draws a tappable option card whose selection state is owned by the caller: `selected` picks the
 * border state passed to `drawDoubleBorder`, and every tap on the card calls `onSelect`. The card
 * shows the caller's content centred, then places a selection indicator on top of it. `type`
 * chooses the indicator (a radio button or a checkbox), and `selectionIndicatorAlignment` sets
 * where it sits. Four previews render each type, selected and not, inside `LMTheme`.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.BottomCenter
import androidx.compose.ui.Alignment.Companion.TopEnd
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaOptionCardType.MultiPick
import com.garleno.designsystem.cma.compose.CmaOptionCardType.SinglePick
import com.garleno.designsystem.cma.compose.DrawModifierBorderState.ENABLED
import com.garleno.designsystem.cma.compose.DrawModifierBorderState.SELECTED
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Composable
fun CmaOptionCard(
    modifier: Modifier = Modifier,
    type: CmaOptionCardType,
    selectionIndicatorAlignment: Alignment,
    selected: Boolean,
    onSelect: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Modifier order matters here. `clickable` comes first, so the whole card is tappable, padding
    // included. The border is applied before `clip`, so the rounded clip does not cut it. Padding
    // comes last, which insets both the content and the indicator by `dp16`.
    Box(
        modifier = modifier
            .clickable { onSelect() }
            .drawDoubleBorder(
                state = if (selected) {
                    SELECTED
                } else {
                    ENABLED
                }
            )
            .clip(shape = RoundedCornerShape(SpacingScale.dp4))
            .padding(SpacingScale.dp16),
        contentAlignment = Alignment.Center,
    ) {
        // A Box stacks its children in order, so the indicator is drawn over the content. Its own
        // `align` overrides the centred `contentAlignment`.
        content()
        when (type) {
            SinglePick -> {
                // A null `onClick` makes the radio button display-only, so taps fall through to
                // the card's `clickable` and reach `onSelect`.
                RadioButton(
                    selected = selected,
                    onClick = null,
                    modifier = Modifier
                        .align(selectionIndicatorAlignment),
                    colors = RadioButtonDefaults.colors()
                )
            }

            MultiPick -> {
                // The checkbox is display-only for the same reason, with a null `onCheckedChange`.
                Checkbox(
                    checked = selected,
                    onCheckedChange = null,
                    modifier = Modifier.align(selectionIndicatorAlignment),
                )
            }
        }
    }
}

/**
 * Each type is previewed with the alignment it is paired with: BottomCenter for SinglePick, TopEnd
 * for MultiPick.
 */
@PreviewLightDark
@Composable
fun CmaOptionCardSinglePickSelectedPreview() {
    LMTheme {
        CmaOptionCard(
            selectionIndicatorAlignment = BottomCenter,
            type = SinglePick,
            selected = true,
            onSelect = {}
        ) {
            Text(text = "Card title")
        }
    }
}

@PreviewLightDark
@Composable
fun CmaOptionCardSinglePickNotSelectedPreview() {
    LMTheme {
        CmaOptionCard(
            selectionIndicatorAlignment = BottomCenter,
            type = SinglePick,
            selected = false,
            onSelect = {}
        ) {
            Text(text = "Card title")
        }
    }
}

@PreviewLightDark
@Composable
fun CmaOptionCardMultiPickSelectedPreview() {
    LMTheme {
        CmaOptionCard(
            selectionIndicatorAlignment = TopEnd,
            type = MultiPick,
            selected = true,
            onSelect = {}
        ) {
            Text(text = "Card title")
        }
    }
}

@PreviewLightDark
@Composable
fun CmaOptionCardMultiPickNotSelectedPreview() {
    LMTheme {
        CmaOptionCard(
            selectionIndicatorAlignment = TopEnd,
            type = MultiPick,
            selected = false,
            onSelect = {}
        ) {
            Text(text = "Card title")
        }
    }
}
