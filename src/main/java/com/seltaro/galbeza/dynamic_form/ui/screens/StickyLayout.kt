/*
 * Renders form fields as a vertical stack of full-width buttons inside a sticky bottom container.
 * The visible fields are filtered once for each buttons list. Each field is cast to its button
 * type, which supplies the title, style, colour and enabled state. A click reports that field's
 * coordinates to onButtonClicked.
 */
package com.seltaro.galbeza.dynamic_form.ui.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaStickyBottom
import com.garleno.designsystem.cma.compose.types.TypeButtonUI
import com.seltaro.galbeza.designsytem.extensions.findDrawableId
import com.seltaro.galbeza.dynamic_form.model.ui.FieldUI
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormButton
import com.seltaro.galbeza.dynamic_form.utils.Coordinates

/**
 * This component represents a sticky layout at the bottom of the screen which can only contain a
 * set of buttons. Only visible buttons are displayed.
 *
 * @param modifier Modifier
 * @param buttons list of buttons
 * @param onButtonClicked click listener for buttons
 */
@Composable
fun StickyLayout(
    modifier: Modifier = Modifier,
    buttons: List<FieldUI>,
    onButtonClicked: (Coordinates) -> Unit
) {
    CmaStickyBottom(modifier = modifier) {
        // animateContentSize animates the container's height when the number of visible buttons
        // changes, rather than letting it jump.
        Column(
            modifier = Modifier.animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember is keyed on buttons, so the filter runs again only when a list that is not
            // equal to the previous one arrives, not on every recomposition.
            val visibleButtons = remember(buttons) { buttons.filter { it.visible } }

            visibleButtons.forEachIndexed { index, field ->
                val buttonUI = field.type as TypeButtonUI
                // Padding is counted over visible buttons only, so hidden fields do not shift the
                // edges. With three visible buttons, the paddings run 16/8, 8/8, 8/16, which
                // leaves 16dp between neighbours.
                val topPadding = if (index == 0) SpacingScale.dp16 else SpacingScale.dp8
                // A single visible button is both first and last, so it gets 16dp above and below.
                val bottomPadding = if (index + 1 == visibleButtons.size) SpacingScale.dp16 else SpacingScale.dp8
                if (field.visible) {
                    DynamicFormButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingScale.dp16)
                            .padding(top = topPadding, bottom = bottomPadding)
                            .testTag(field.coordinates.fieldId),
                        text = buttonUI.title,
                        imageRes = field.prefixImageId?.let {
                            // A null prefixImageId gives no image; otherwise the id is resolved to
                            // a drawable through the current composition's Context.
                            it.findDrawableId(LocalContext.current)
                        },
                        buttonStyle = buttonUI.type,
                        color = buttonUI.color,
                        isEnabled = buttonUI.isEnabled
                    ) {
                        // The field's coordinates are passed back, not its index, so the caller
                        // can tell which field was clicked even when hidden fields are skipped.
                        onButtonClicked(field.coordinates)
                    }
                }
            }
        }
    }
}
