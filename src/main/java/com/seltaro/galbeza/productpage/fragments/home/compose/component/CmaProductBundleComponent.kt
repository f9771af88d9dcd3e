/*
 * Renders a tappable bundle card for a product page: a bold title, a horizontal strip of the given
 * product images, and an outlined neutral button. The card's surface, the image strip and the
 * button all forward to the single onClick callback, so every entry point leads to the same
 * action. Styling comes from design-system tokens, apart from a fixed line height on the title.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.components.HorizontalImageList
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import resources.CmaComponentStrings

@Composable
fun CmaProductBundleComponent(
    productMedia: List<ImageListItemUi>,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Background comes before padding, so the neutral fill spans the
    // full width. Clickable and border come after padding, so the tap target and the 1dp rounded
    // outline sit 16dp in from each side. Moving padding after border would draw the outline at
    // the screen edges.
    Box(
        modifier = Modifier
            .background(color = ColorPalettes.neutralPalette().color34)
            .padding(horizontal = SpacingScale.dp16)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .border(
                width = BorderWidths.dp1,
                color = ColorPalettes.neutralPalette().color14,
                shape = RoundedCornerShape(CompactSpacings.dp4),
            ),
    ) {
        // Stacks the title, images and button from top to bottom, aligned to the start edge. Its
        // fill repeats the outer colour, so the area inside the border matches the surroundings.
        Column(
            modifier = Modifier
                .background(
                    color = ColorPalettes.neutralPalette().color34,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(CmaComponentStrings.bundleTitle),
                modifier = Modifier.padding(
                    start = SpacingScale.dp16,
                    top = SpacingScale.dp16,
                    end = SpacingScale.dp16,
                ),
                color = ColorPalettes.neutralPalette().color41,
                fontSize = SpScale.sp16,
                fontWeight = FontWeight.Bold,
                lineHeight = 14.sp,
            )
            // The end padding is only 4dp, unlike the 16dp used elsewhere, so the strip runs
            // closer to the right border. The lambda calls onClick with no arguments, so nothing
            // about which image was tapped reaches the caller.
            HorizontalImageList(
                modifier = Modifier.padding(
                    start = SpacingScale.dp16,
                    top = SpacingScale.dp16,
                    end = SpacingScale.dp4,
                ),
                items = productMedia,
                onClick = { onClick() },
            )
            // fillMaxWidth is applied before padding, so the button spans the column's width minus
            // 16dp on every side.
            MozaicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimensions.space16),
                buttonSpecs = ButtonSpecs(
                    buttonStyle = ButtonStyle.Neutral,
                    buttonType = ButtonType.Outlined,
                ),
                text = stringResource(CmaComponentStrings.bundleButtonLabel),
                onClick = onClick,
            )
        }
    }
}
