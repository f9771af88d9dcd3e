package com.seltaro.galbeza.nomenclature.fragments.node

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage

import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.search_commons.models.node.Node

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import app.imageurl.ImageUrlFactory

import resources.R

@Composable
fun NodeListEntryItem(
    node: Node,
    isLastGroup: Boolean,
    isLastInGroup: Boolean,
    onClick: (node: Node) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes before padding, so the padded area is part of the touch target and the
        // ripple covers the whole row.
        Row(
            modifier = Modifier
                .clickable {
                    onClick(node)
                }
                .padding(SpacingScale.dp16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The background and image are clipped to the same rounded shape as the border, so
            // their corners stay inside it. No content description is set because the label next
            // to the image names the entry.
            AsyncImage(
                model = ImageUrlFactory.fromUrl(node.media?.href),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(SpacingScale.dp40)
                    .border(
                        width = BorderWidths.dp1,
                        color = ColorPalettes.neutralPalette().borderColor,
                        shape = RoundedCornerShape(CompactSpacings.dp2)
                    )
                    .clip(RoundedCornerShape(CompactSpacings.dp2))
                    .background(ColorPalettes.neutralPalette().backgroundColor)
            )
            Spacer(Modifier.width(SpacingScale.dp16))
            // The weight gives the label all width left after the image, spacers and arrow, which
            // keeps the arrow at the row's end. A null label shows as empty text.
            Text(
                modifier = Modifier.weight(1f),
                text = node.label ?: "",
                style = ADSTypography.typography.label
            )
            Spacer(Modifier.width(SpacingScale.dp4))
            Icon(
                IconCatalog.navigationArrowRight.painter,
                contentDescription = null
            )
        }

        // Entries inside a group are separated by a divider, groups by a gap.
        if (!isLastInGroup) {
            Divider(
                color = ColorPalettes.neutralPalette().dividerColor
            )
        } else if (!isLastGroup) {
            // The last entry of the last group gets neither a divider nor a gap, so nothing trails
            // the list.
            Spacer(modifier = Modifier.height(SpacingScale.dp16))
        }
    }
}

@Composable
fun NodeListTitleItem(title: String) {
    // fillMaxWidth comes before background, so the background spans the full width behind the
    // padded title.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette().backgroundColor)
            .padding(SpacingScale.dp16),
        text = title,
        style = ADSTypography.typography.heading
    )
}

@Composable
fun NodeSeeAllButton(seeAll: () -> Unit) {
    MozaicButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingScale.dp16),
        text = stringResource(R.string.see_all),
        specs = ButtonSpecs(
            buttonStyle = ButtonStyle.Neutral,
            buttonType = ButtonType.Outlined
        ),
        onclick = seeAll
    )
}
