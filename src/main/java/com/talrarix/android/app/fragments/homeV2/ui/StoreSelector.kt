/*
 * Draws a tappable store picker row with no state of its own. A location icon sits on the left.
 * Beside it, a column holds a one-line store name followed by a dropdown arrow, with an optional
 * one-line description underneath. Every tap on the row is passed to the caller's onClick lambda.
 * A preview function renders the row with sample values.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.StoreMonochromeStoreLocationIcon
import cloud.talrarix.designsystem.compose.theme.NavigationArrowArrowBottomIcon
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun StoreSelection(
    modifier: Modifier = Modifier,
    text: String,
    description: String? = null,
    onClick: () -> Unit
) {
    // The click handler is chained after the caller's modifier, so any padding the caller adds
    // there sits outside the clickable area.
    Row(
        modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8)
    ) {
        // This icon is decorative, with a null content description. Its tint matches the name
        // text's color.
        Icon(
            painter = StoreMonochromeStoreLocationIcon.getIcon(),
            contentDescription = null,
            modifier = Modifier.size(SpacingScale.dp32).aspectRatio(1f),
            tint = ColorPalettes.neutralPalette().c800
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ConstraintLayout puts the arrow right after the name's own width, so the arrow
            // follows the text rather than being pushed to the far edge.
            ConstraintLayout {
                val (name, icon) = createRefs()
                // Name and trailing icon packed together at the start
                createHorizontalChain(name, icon, chainStyle = ChainStyle.Packed(0f))
                Text(
                    text = text,
                    modifier = Modifier.constrainAs(name) {
                        start.linkTo(parent.start)
                        // Linking the name's end to the arrow's start is what puts the two views
                        // in one chain. With the chain's bias set to zero, the pair hugs the left
                        // edge.
                        end.linkTo(icon.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.wrapContent
                    },
                    color = ColorPalettes.neutralPalette().c800,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ADSTypography.getTypography().bodyLarge
                )
                Icon(
                    painter = NavigationArrowArrowBottomIcon.getPainter(),
                    contentDescription = null,
                    modifier = Modifier.padding(start = SpacingScale.dp8).constrainAs(icon) {
                        start.linkTo(name.end)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.wrapContent
                    }
                )
            }
            // A null description leaves out the second line completely, while an empty string
            // would still lay out an empty Text.
            if (description != null) {
                Text(
                    text = description,
                    color = ColorPalettes.neutralPalette().secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ADSTypography.getTypography().bodySmall
                )
            }
        }
    }
}

@Preview
@Composable
private fun StoreSelectionPreview() {
    // The trailing lambda here is onClick, which does nothing in the preview.
    StoreSelection(text = "59650", description = "Villeneuve d\u2019Ascq - Lille") { }
}
