/*
 * Draws a stateless bottom sheet body that shows a title and a block of text, with a close button.
 * From top to bottom it stacks a short rounded bar, a header row, a full-width divider and the
 * padded body text. The header row puts a fixed spacer on the left and the cross button on the
 * right, so the weighted title sits between them. The caller owns all the data and the close
 * behaviour: it passes title and content, and onCrossClick runs only when the cross is pressed.
 */
package com.seltaro.galbeza.productpage.fragments.offers.ecoPart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CrossButton
import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

@Composable
fun EcoPartBottomSheetComponent(
    title: String,
    content: String,
    onCrossClick: () -> Unit,
) {
    // The column has no size modifier, so its width comes from its contents and the parent.
    // Children are centered horizontally, with SpacingScale.dp8 gaps between them.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drag handle
        CmaDivider(
            modifier = Modifier
                .padding(top = SpacingScale.dp8)
                .width(SpacingScale.dp48)
                .clip(RoundedCornerShape(CompactSpacings.dp6)),
            color = ColorPalettes.neutralPalette().dividerColor,
            thickness = SpacingScale.dp4,
        )
        // The row fills the sheet width, with 16-unit side padding and 8-unit gaps between the
        // spacer, the title and the button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingScale.dp16),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        ) {
            // This empty 32-unit box balances the cross button on the other side of the title.
            Spacer(modifier = Modifier.size(size = SpacingScale.dp32))
            // weight(1f) gives the title all the width left over after the spacer and the button.
            // A long title wraps to a second line and then ends in an ellipsis.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .alignByBaseline(),
                text = title,
                color = ColorPalettes.neutralPalette().titleColor,
                fontSize = FontSizes.heading,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // onCrossClick is passed through unchanged, because this component does not close or
            // hide anything itself.
            CrossButton(
                modifier = Modifier.alignByBaseline(),
                painter = IconCatalog.navigationControlCrossIcons().icon24,
                onClick = onCrossClick,
            )
        }
        // A plain divider separates the header row from the body text.
        CmaDivider()
        // The bottom padding is space32, twice the space16 used on the other sides, which leaves
        // extra room below the last line of text.
        Text(
            modifier = Modifier
                .padding(
                    start = Dimensions.space16,
                    top = Dimensions.space16,
                    end = Dimensions.space16,
                    bottom = Dimensions.space32,
                ),
            text = content,
            textAlign = TextAlign.Left,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = ColorPalettes.neutralPalette().bodyColor,
            ),
        )
    }
}

/**
 * Renders the sheet with sample French text and a no-op close handler, so the layout can be
 * checked without a running screen.
 */
@Preview
@Composable
fun EcoPartBottomSheetComponentPreview() {
    EcoPartBottomSheetComponent(
        title = "Éco-participation DEEE",
        content = "Depuis le 15 novembre 2006, tous les produits électriques et électroniques vendus aux ménages sont soumis à l'éco-participation DEEE (Déchets d'Equipements Electriques et Electroniques). L'éco-participation est indiquée sur les étiquettes de manière visible et séparée du prix du produit. Celle-ci permet de financer la collecte, le recyclage et la dépollution de ces produits. Son montant varie selon le produit et le type de traitement qu'il nécessite.",
        onCrossClick = {},
    )
}
