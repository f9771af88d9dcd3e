/*
 * Renders a labelled, single-row segmented toggle of up to three text options, where the option
 * whose index equals selectedIndex is drawn as selected. The caller owns the selection: a tap only
 * reports the tapped index through onToggleButtonClicked, and the highlight moves only when the
 * caller recomposes with a new selectedIndex. Each option runs its own transition, so the old and
 * new selections animate their colours and inner border width together.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import kotlin.math.min

/**
 * Size of each toggle button
 */
internal val ToggleButtonSize = 40.dp

/**
 * selectedIndex defaults to -1, which matches no index, so nothing is selected; any value outside
 * 0 until the shown count behaves the same way. An empty items list draws the label, if given,
 * above an empty row.
 */
@Composable
fun CmaToggleButton(
    modifier: Modifier = Modifier,
    selectedIndex: Int = -1,
    label: String? = null,
    items: List<String>,
    onToggleButtonClicked: (Int) -> Unit
) {

    Column(modifier = modifier) {
        // A null label omits the text and its padding entirely, so the row starts at the top of
        // the column.
        if (label != null) {
            Text(
                text = label,
                modifier = Modifier.padding(top = SpacingScale.dp8, bottom = SpacingScale.dp16),
                style = MaterialTheme.typography.bodyLarge.copy(color = ContentColors.surface)
            )
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            // At most three items are displayed
            val numberOfItems = min(items.size, 3)

            // Each index is drawn the same way, so every option gets an equal share of the row
            // width through weight(1f).
            repeat(numberOfItems) { index ->
                val itemSelection = if (index == selectedIndex) {
                    SelectionState.Selected
                } else {
                    SelectionState.Unselected
                }

                // Each transition is tied to this call's position in the loop, so an option keeps
                // its animation state as long as the number of shown items stays the same.
                val transition = updateTransition(
                    targetState = itemSelection,
                    label = "Selection"
                )

                val outerColor by transition.animateColor(
                    label = "Selection.OuterColor",
                ) { selectionState ->
                    when (selectionState) {
                        // The selected option gets a faint primary halo as its outer line;
                        // unselected options leave the outer line transparent but still reserve
                        // its width.
                        SelectionState.Selected -> ContentColors.primary.copy(alpha = 0.15f)
                        SelectionState.Unselected -> Color.Transparent
                    }
                }

                val innerColor by transition.animateColor(
                    label = "Selection.InnerColor"
                ) { selectionState ->
                    when (selectionState) {
                        SelectionState.Selected -> ContentColors.primary
                        SelectionState.Unselected -> ContentColors.surface
                    }
                }

                val innerWidth by transition.animateDp(
                    label = "Selection.InnerWidth"
                ) { selectionState ->
                    when (selectionState) {
                        // Thickening the inner line on selection makes the selected box stand out
                        // from its one-width neighbours.
                        SelectionState.Selected -> BorderWidths.dp2
                        SelectionState.Unselected -> BorderWidths.dp1
                    }
                }

                val textColor by transition.animateColor(
                    label = "Selection.TextColor"
                ) { selectionState ->
                    when (selectionState) {
                        SelectionState.Selected -> ContentColors.onPrimary
                        SelectionState.Unselected -> ContentColors.onSurface
                    }
                }

                // Only the outer ends get rounded corners. With three items, index 0 rounds its
                // start, 1 stays square and 2 rounds its end. A single item rounds all four
                // corners.
                val shape = when {
                    // This case must come before the index checks, because with one item index 0
                    // is also the last index and would otherwise round only its start corners.
                    numberOfItems == 1 -> RoundedCornerShape(CompactSpacings.dp4)
                    index == 0 -> RoundedCornerShape(
                        topStart = CompactSpacings.dp4,
                        bottomStart = CompactSpacings.dp4
                    )

                    index == numberOfItems - 1 -> RoundedCornerShape(
                        topEnd = CompactSpacings.dp4,
                        bottomEnd = CompactSpacings.dp4
                    )

                    else -> RectangleShape
                }

                // Safe to index directly because index never reaches items.size, since
                // numberOfItems is capped by it.
                val item = items[index]

                // The selected box is raised with zIndex so it draws over its neighbours where
                // their borders meet. Because padding comes before size, the box height is
                // ToggleButtonSize plus the padding above and below, while weight fixes the width.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .weight(1f)
                        .zIndex(if (itemSelection == SelectionState.Selected) 1f else 0f)
                        .clickable { onToggleButtonClicked(index) }
                        .drawDoubleBorder(
                            shape = shape,
                            outerLineColor = outerColor,
                            innerLineColor = innerColor,
                            outerLineWidth = SpacingScale.dp4,
                            innerLineWidth = innerWidth,
                            backgroundColor = Color.Transparent,
                        )
                        .padding(SpacingScale.dp8)
                        .size(ToggleButtonSize)
                ) {
                    // Bold weight and the animated text colour both follow the same selection
                    // state as the border.
                    Text(
                        text = item,
                        color = textColor,
                        fontWeight = if (itemSelection == SelectionState.Selected) {
                            FontWeight.Bold
                        } else {
                            FontWeight.Normal
                        }
                    )
                }
            }
        }
    }
}

/**
 * Two stacked variants are shown: the first uses the default selectedIndex, so no option is
 * highlighted and no label is drawn; the second selects index 2 and adds a label.
 */
@Preview
@Composable
private fun CmaToggleButtonPreview() {
    LMTheme {
        Column {
            CmaToggleButton(
                items = listOf("Mer", "Lun", "Mar"),
                onToggleButtonClicked = { },
            )

            Spacer(modifier = Modifier.height(SpacingScale.dp16))

            CmaToggleButton(
                selectedIndex = 2,
                label = "Choisissez un magasin",
                items = listOf("Mer", "Lun", "Mar"),
                onToggleButtonClicked = { },
            )
        }
    }
}
