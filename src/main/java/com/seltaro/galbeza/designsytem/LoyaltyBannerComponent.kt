/*
 * Draws a tappable banner: a rounded Card with a neutral border holding one row of an optional
 * green-circled icon, a title and subtitle stacked in a flexible column, and a trailing right
 * arrow. Colours, spacing, radius, border width and type styles all come from the design-system
 * theme objects. A preview renders it with sample text and a loyalty icon.
 */
package com.seltaro.galbeza.designsytem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Every parameter is optional; with all defaults it still draws the border, the leading spacer and
 * the arrow, and a tap does nothing.
 */
@Composable
fun LoyaltyBannerComponent(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    painter: Painter? = null,
    onClick: () -> Unit = {},
) {
    // One shape instance serves the clip and the Card, and clip comes before clickable, so the
    // press ripple stays inside the same rounded corners as the border.
    val shape = RoundedCornerShape(RadiusScale.medium)
    Card(
        modifier =
            modifier
                .clip(shape)
                .clickable(onClick = onClick),
        shape = shape,
        border =
            BorderStroke(
                width = BorderWidths.dp2,
                color = ColorPalettes.neutralPalette().c300,
            ),
    ) {
        Row(
            modifier = Modifier.padding(SpacingScale.dp16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (painter != null) {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .background(
                                ColorPalettes.greenPalette().c100,
                                shape = CircleShape,
                            ).padding(SpacingScale.dp8),
                    tint = ColorPalettes.greenPalette().c700,
                )
            }
            // This spacer sits outside the painter check, so without an icon the text still starts
            // 32dp inside the card: 16dp of row padding plus 16dp of spacer.
            Spacer(modifier = Modifier.width(SpacingScale.dp16))
            // Weight 1 gives the column all the width left after the icon, spacers and arrow, so
            // long text is ellipsized instead of pushing the arrow out of the row.
            Column(modifier = Modifier.weight(1f)) {
                // The title is capped at one line and the subtitle at three, each ending in an
                // ellipsis; a null one is left out without reserving space.
                if (title != null) {
                    Text(
                        text = title,
                        color = ColorPalettes.neutralPalette().darkest,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ADSTypography.getTypography().labelLarge,
                    )
                }
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = ColorPalettes.neutralPalette().c600,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = ADSTypography.getTypography().bodyMedium,
                    )
                }
            }
            Spacer(modifier = Modifier.width(SpacingScale.dp4))
            // The arrow is drawn regardless of onClick, so it appears even with the default no-op
            // handler.
            Icon(
                painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(),
                contentDescription = null,
                tint = ColorPalettes.neutralPalette().darkest,
            )
        }
    }
}

@Composable
@Preview
fun LoyaltyBannerComponentPreview() {
    // All three content parameters are set so the preview shows the full layout.
    LoyaltyBannerComponent(
        title = "Ma carte Club Exemple",
        subtitle = "Présentez  la à chaque achat pour conserver vos tickets",
        painter = IconCatalog.paymentCardsMonochromeLoyaltyIcon().getPainter(),
        onClick = {},
    )
}
