/*
 * Renders a list of PickerItem values as tappable tiles, either as a grid of square tiles or as a
 * vertical stack of full-width rows. Each container walks the items by position and hands that
 * index to the caller's onItemSelected callback. The tiles hold no selection state of their own:
 * they read isSelected from each item, so a tap shows up only when the caller supplies a list with
 * updated flags. A selected tile gets the SELECTED double border and a check icon that springs in,
 * while other tiles get the ENABLED border. Two previews render sample lists.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.R
import com.seltaro.galbeza.designsytem.compose.components.layouts.Grid
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * Lays items out row by row in a Grid with spanCount columns and pads each cell so that spacing
 * appears only between cells. columns is used as a divisor and modulus, so it must be at least 1.
 */
@Composable
fun CmaGridSelectable(
    modifier: Modifier = Modifier,
    columns: Int = 2,
    verticalSpacing: Dp = 0.dp,
    horizontalSpacing: Dp = 0.dp,
    items: List<PickerItem>,
    onItemSelected: (Int) -> Unit,
) {
    Grid(
        modifier = modifier,
        spanCount = columns,
    ) {
        items.mapIndexed { index, item ->
            val columnIndex = index.mod(columns)
            val lineIndex = index / columns

            val isLeft = columnIndex == 0
            val isRight = columnIndex == columns - 1
            val isFirstLine = lineIndex == 0
            // The last line is the line of the final item. With five items and two columns,
            // lastIndex is 4 and 4 / 2 = 2, so only index 4 counts as the last line. On an empty
            // list no item is built, so this is never evaluated.
            val isLastLine = lineIndex == items.lastIndex / columns

            // Outer edges of the grid get no spacing, inner edges share it between neighbours
            val itemModifier = Modifier
                .padding(
                    PaddingValues(
                        start = if (isLeft) 0.dp else horizontalSpacing / 2,
                        top = if (isFirstLine) 0.dp else verticalSpacing / 2,
                        end = if (isRight) 0.dp else horizontalSpacing / 2,
                        bottom = if (isLastLine) 0.dp else verticalSpacing / 2,
                    ),
                ).let {
                    // A test tag is added only when the item has one; otherwise the padded
                    // modifier is passed on unchanged.
                    item.testTag
                        ?.let { tag -> it.testTag(tag) }
                        ?: it
                }

            // The position within items is passed, not the item, so the callback's argument only
            // makes sense against the same list.
            CmaGridSelectableItem(
                modifier = itemModifier,
                item = item,
                onToggleButtonClicked = onItemSelected,
                index = index,
            )
        }
    }
}

/**
 * Builds one square tile: it fills the cell width and aspectRatio(1f) makes the height match.
 * clickable comes before the border and the inner padding, so the whole tile, padding included,
 * takes taps. The click lambda is remembered on the callback and index, so it is rebuilt only when
 * either of them changes.
 */
@Composable
fun CmaGridSelectableItem(
    modifier: Modifier = Modifier,
    item: PickerItem,
    onToggleButtonClicked: (Int) -> Unit,
    index: Int,
) {
    ProvideTextStyle(value = MaterialTheme.typography.labelLarge) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickable(
                    onClick = remember(onToggleButtonClicked, index) {
                        { onToggleButtonClicked(index) }
                    },
                )
                .drawDoubleBorder(
                    if (item.isSelected) {
                        // The border style follows isSelected on every recomposition; the tile
                        // keeps no copy of it.
                        DrawModifierBorderState.SELECTED
                    } else {
                        DrawModifierBorderState.ENABLED
                    },
                )
                .padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp8),
        ) {
            // The check sits in the top-end corner and scales in and out on a low-stiffness,
            // low-bouncy spring. Because it lives in its own aligned slot, showing it never shifts
            // the centred label.
            AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.TopEnd),
                visible = item.isSelected,
                enter =
                    scaleIn(
                        animationSpec =
                            spring(
                                dampingRatio = Spring.DampingRatioLowBouncy,
                                stiffness = Spring.StiffnessLow,
                            ),
                    ),
                exit =
                    scaleOut(
                        animationSpec =
                            spring(
                                dampingRatio = Spring.DampingRatioLowBouncy,
                                stiffness = Spring.StiffnessLow,
                            ),
                    ),
            ) {
                // contentDescription is null, so accessibility services skip the icon.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                    tint = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.size(SpacingScale.dp24),
                    contentDescription = null,
                )
            }

            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The optional image is called with the Column scope as its receiver; when it is
                // null, only the label is drawn.
                item.image?.invoke(this)
                // Automatic hyphenation lets long labels break inside the narrow square tile
                // instead of only at spaces.
                Text(
                    text = item.label,
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    style = LocalTextStyle.current.copy(hyphens = Hyphens.Auto),
                )
            }
        }
    }
}

/**
 * Uses the default two columns and zero spacing. With five items, the third line holds only
 * "Skype", in the left cell.
 */
@Preview(showBackground = true)
@Composable
private fun CmaGridSelectablePreview() {
    LMTheme {
        val items =
            listOf(
                PickerItem("Privé", null, false),
                PickerItem("Word", null, true),
                PickerItem("Pro Clients", null, false),
                PickerItem("Excel", null, false),
                PickerItem("Skype", null, false),
            )
        CmaGridSelectable(
            items = items,
            onItemSelected = {},
        )
    }
}

/**
 * Stacks one row per item with 16dp between rows. Unlike the grid, it passes no modifier or test
 * tag to the rows.
 */
@Composable
fun CmaHorizontalSelectable(
    modifier: Modifier = Modifier,
    items: List<PickerItem>,
    onItemSelected: (Int) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start,
    ) {
        items.forEachIndexed { index, item ->
            CmaHorizontalSelectableItem(
                item = item,
                onToggleButtonClicked = onItemSelected,
                index = index,
            )
        }
    }
}

/**
 * Builds a full-width row with a fixed 72dp height. The click, border and padding are chained in
 * the same order as in the grid tile, so the entire row takes taps.
 */
@Composable
fun CmaHorizontalSelectableItem(
    item: PickerItem,
    onToggleButtonClicked: (Int) -> Unit,
    index: Int,
) {
    ProvideTextStyle(value = MaterialTheme.typography.labelLarge) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(SpacingScale.dp72)
                    .clickable(
                        onClick = remember(onToggleButtonClicked, index) {
                            { onToggleButtonClicked(index) }
                        },
                    )
                    .drawDoubleBorder(
                        if (item.isSelected) {
                            // The border state comes from isSelected, as in the grid tile.
                            DrawModifierBorderState.SELECTED
                        } else {
                            DrawModifierBorderState.ENABLED
                        },
                    ).padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp8),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The label is not given a weight, so its width comes from its own text before the
            // spacer takes the rest.
            Text(text = item.label, color = Color.Black)
            // The weighted spacer fills the leftover width, which keeps the check icon at the end
            // edge whatever the label's length.
            Spacer(modifier = Modifier.weight(1f))
            // The same spring settings as the grid tile, so both layouts animate the check the
            // same way.
            AnimatedVisibility(
                visible = item.isSelected,
                enter =
                    scaleIn(
                        animationSpec =
                            spring(
                                dampingRatio = Spring.DampingRatioLowBouncy,
                                stiffness = Spring.StiffnessLow,
                            ),
                    ),
                exit =
                    scaleOut(
                        animationSpec =
                            spring(
                                dampingRatio = Spring.DampingRatioLowBouncy,
                                stiffness = Spring.StiffnessLow,
                            ),
                    ),
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                    modifier = Modifier.size(SpacingScale.dp24),
                    tint = MaterialTheme.colorScheme.primary,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Every item starts unselected and the callback does nothing, so the preview shows only the
 * ENABLED border.
 */
@Preview(showBackground = true)
@Composable
private fun CmaHorizontalSelectablePreview() {
    LMTheme {
        // stringResource is composable, so the list is built inside the LMTheme content, not
        // outside the composition.
        val items =
            listOf(
                PickerItem("cma", isSelected = false),
                PickerItem(stringResource(id = R.string.cma_blue), isSelected = false),
                PickerItem(stringResource(id = R.string.cma_orange), isSelected = false),
                PickerItem(stringResource(id = R.string.cma_white), isSelected = false),
                PickerItem(stringResource(id = R.string.cma_green), isSelected = false),
            )
        CmaHorizontalSelectable(
            items = items,
            onItemSelected = {},
        )
    }
}
