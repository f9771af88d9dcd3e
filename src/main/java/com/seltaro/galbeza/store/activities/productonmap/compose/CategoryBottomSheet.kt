/*
 * Renders a category sheet: a header row with the name and a close button, a description built
 * from the name, and a like/dislike strip. Only one remembered flag is kept. Pressing either thumb
 * sets it and then calls the matching callback, and the strip animates to a confirmation text. The
 * two positioning callbacks report the layout bounds of the whole sheet and of its header, so a
 * caller can measure them.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CrossButton

import resources.Strings

/**
 * Bottom sheet showing a category name with a close button, a description of the category
 * and a like/dislike feedback prompt that is replaced by a confirmation once answered.
 */
@Composable
fun CategoryBottomSheet(
    name: String,
    onSearchLikeClick: () -> Unit = {},
    onSearchDislikeClick: () -> Unit = {},
    onHeaderGloballyPositioned: (LayoutCoordinates) -> Unit = {},
    onGloballyPositioned: (LayoutCoordinates) -> Unit = {},
    onClose: () -> Unit = {}
) {
    // Starts false and is only ever set to true here, so feedback can be given once per time this
    // composable enters composition. Leaving composition and coming back resets it to false.
    var hasGivenFeedback by remember { mutableStateOf(false) }
    // onGloballyPositioned is first in the chain, so the reported bounds cover the whole sheet,
    // including the description and feedback strip.
    Column(
        modifier = Modifier.onGloballyPositioned(onGloballyPositioned),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The positioning callback comes before padding, so the header bounds include the padding:
        // medium at the start, end and bottom, and small at the top.
        Column(
            modifier = Modifier.onGloballyPositioned(onHeaderGloballyPositioned)
                .padding(
                    start = SpacingScale.medium,
                    top = SpacingScale.small,
                    end = SpacingScale.medium,
                    bottom = SpacingScale.medium
                ),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // SpaceBetween keeps the title at the start and the close button at the end, whatever
            // the length of the name.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = name,
                    fontSize = FontSizeScale.title,
                    fontWeight = FontWeight.Bold,
                )
                // The sheet does not hide itself; pressing the cross only invokes onClose.
                CrossButton(
                    painter = IconCatalog.navigationControlCrossIcons().icon24,
                    onClick = onClose,
                )
            }
        }
        // The name is passed as the format argument of the description string resource.
        Text(
            text = stringResource(id = Strings.categoryDescription, name),
            modifier = Modifier.padding(horizontal = SpacingScale.medium),
            color = ColorPalettes.neutralPalette().secondaryText,
        )
        Spacer(modifier = Modifier.height(SpacingScale.medium))
        // The background is applied before the padding, so the coloured strip runs edge to edge
        // while its content is inset.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(ColorPalettes.neutralPalette().background)
                .padding(horizontal = SpacingScale.medium, vertical = SpacingScale.small),
        ) {
            // Switching the target state from false to true animates from the prompt row to the
            // confirmation text.
            AnimatedContent(
                targetState = hasGivenFeedback,
                label = "",
            ) {
                when (it) {
                    false -> {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A weight of 1f gives the prompt whatever width the spacer and both
                            // buttons leave, so a long prompt wraps instead of pushing the buttons
                            // out.
                            Text(
                                text = stringResource(id = Strings.searchFeedbackPrompt),
                                modifier = Modifier.weight(weight = 1f),
                                color = ColorPalettes.neutralPalette().primaryText,
                            )
                            Spacer(modifier = Modifier.width(SpacingScale.medium))
                            // The flag is set before the callback runs, so the prompt is replaced
                            // even if the callback does nothing, as with the default.
                            IconButton(
                                onClick = {
                                    hasGivenFeedback = true
                                    onSearchLikeClick()
                                },
                                content = {
                                    Icon(
                                        imageVector = Icons.Filled.ThumbUp,
                                        contentDescription = null,
                                    )
                                }
                            )
                            // Does the same as the like button except for the callback, so either
                            // answer ends the prompt.
                            IconButton(
                                onClick = {
                                    hasGivenFeedback = true
                                    onSearchDislikeClick()
                                },
                                content = {
                                    Icon(
                                        imageVector = Icons.Filled.ThumbDown,
                                        contentDescription = null,
                                    )
                                }
                            )
                        }
                    }

                    // The confirmation has no buttons, so no more like or dislike callbacks can
                    // fire from this sheet.
                    true -> Text(
                        text = stringResource(id = Strings.searchFeedbackGiven),
                        color = ColorPalettes.neutralPalette().primaryText,
                    )
                }
            }
        }
    }
}

/**
 * Preview of [CategoryBottomSheet]
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CategoryBottomSheetPreview() {
    // Only the name is given, so every callback stays at its no-op default.
    CategoryBottomSheet("Test")
}
