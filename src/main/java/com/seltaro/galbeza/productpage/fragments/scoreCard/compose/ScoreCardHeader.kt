/*
 * Draws a product score card: a red rounded card that holds a remotely loaded image next to a bold
 * "name value" line, followed by a title, subtitle and description block. ScoreCardHeader resolves
 * the URL through ImageUrlResolver and has Coil load it at a fixed pixel height. It keeps the
 * loaded image's width-to-height ratio in composition state, so the shown width follows the
 * picture. It then calls ScoreCardDescription with the remaining three strings, and
 * ScoreCardHeaderPreview fills the header with sample values.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Dimension
import com.garleno.designsystem.cma.extensions.roundToPx
import images.ImageUrlResolver

@Composable
fun ScoreCardHeader(
    imageUrl: String,
    name: String,
    value: String,
    title: String,
    subtitle: String,
    description: String
) {
    Column(
        modifier = Modifier.padding(SpacingScale.dp16),
        Arrangement.Top,
        Alignment.Start
    ) {
        Card(
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = ColorPalettes.redPalette().primary
            )
        ) {
            Row(
                modifier = Modifier.padding(SpacingScale.dp16),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Starts at 1 so the image slot is a 32 dp square until loading succeeds; remember
                // keeps the value across recompositions, and writing it from onSuccess recomposes
                // the Image with the new width.
                var aspectRatio by remember { mutableFloatStateOf(1f) }
                // Width is left as Dimension.Undefined and only the height is fixed to dp24 in
                // pixels, so the decoded bitmap keeps its own proportions instead of being forced
                // into a square.
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(ImageUrlResolver.resolve(imageUrl))
                        .size(Dimension.Undefined, Dimension(roundToPx(SpacingScale.dp24)))
                        .build(),
                    onSuccess = { state ->
                        // Keep the loaded image's own proportions
                        with(state.painter.intrinsicSize) {
                            // For example, an intrinsic size of 200 by 100 gives 2f, so the image
                            // is drawn 64 dp wide at its 32 dp height.
                            aspectRatio = width / height
                        }
                    }
                )
                // FillBounds stretches the painter to the box, which does not distort it once the
                // box ratio matches the image ratio set above.
                Image(
                    painter = painter,
                    null,
                    modifier = Modifier
                        .height(SpacingScale.dp32)
                        .aspectRatio(aspectRatio),
                    contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.width(SpacingScale.dp32))
                // The 1f weight gives the text whatever row width the image and the 32 dp spacer
                // leave, so long text wraps instead of pushing the image aside; the sample values
                // render as "Global mark : 64".
                Text(
                    "$name $value",
                    modifier = Modifier.weight(1f),
                    style = ADSTypography.typography.body.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(SpacingScale.dp16))
        // Sits below the card, outside its red container, after a 16 dp gap.
        ScoreCardDescription(title, subtitle, description)
    }
}

@Composable
fun ScoreCardDescription(title: String, subtitle: String, description: String) {
    Column {
        Text(
            title,
            style = ADSTypography.typography.body.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp
            )
        )
        // The gap is 16 dp after the bold title but only 8 dp between subtitle and description.
        Spacer(modifier = Modifier.height(SpacingScale.dp16))
        Text(subtitle, style = ADSTypography.typography.body)
        Spacer(modifier = Modifier.height(SpacingScale.dp8))
        Text(description, style = ADSTypography.typography.body)
    }
}

/**
 * Takes no parameters, so it can be composed on its own with fixed sample text, including long
 * strings that wrap.
 */
@Composable
fun ScoreCardHeaderPreview() {
    ScoreCardHeader(
        imageUrl = "",
        name = "Global mark :",
        value = "64",
        title = "Qu’est ce que le Home Index ?",
        subtitle = "Cette note évalue l’impact environnemental et sociétal de chaque produit via plusieurs critères pondérés.",
        description = "Plus le score global est proche de 100, moins le produit à d'impact négatif sur les hommes et l'environnement."
    )
}
