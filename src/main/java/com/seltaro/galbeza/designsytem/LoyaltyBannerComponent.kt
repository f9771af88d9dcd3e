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
import cloud.talrarix.designsystem.compose.theme.a_2
import cloud.talrarix.designsystem.compose.theme.d_2
import cloud.talrarix.designsystem.compose.theme.f_2
import cloud.talrarix.designsystem.compose.theme.j_2
import cloud.talrarix.designsystem.compose.theme.k_2
import cloud.talrarix.designsystem.compose.theme.m_2

@Composable
fun LoyaltyBannerComponent(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    painter: Painter? = null,
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(k_2.a.b())
    // The same shape is used for clip and for the card, and clip comes before clickable, so the
    // click ripple stays inside the rounded outline instead of filling the square bounds.
    Card(
        modifier =
            modifier
                .clip(shape)
                .clickable(onClick = onClick),
        shape = shape,
        border =
            BorderStroke(
                width = m_2.a.b(),
                color = a_2.a.b().c(),
            ),
    ) {
        Row(
            modifier = Modifier.padding(j_2.a.f()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (painter != null) {
                // Background comes before padding, so the circle wraps the icon plus its padding.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .background(
                                a_2.a.d().a(),
                                shape = CircleShape,
                            ).padding(j_2.a.d()),
                    tint = a_2.a.d().g(),
                )
            }
            // This spacer is drawn even when painter is null, so the text always starts this far
            // from the padded edge.
            Spacer(modifier = Modifier.width(j_2.a.f()))
            // Weight 1f gives the text all width left over after the icons, so long text is
            // ellipsized and the trailing icon stays at the end.
            Column(modifier = Modifier.weight(1f)) {
                // A null title is omitted, but an empty string still adds a one-line Text.
                if (title != null) {
                    Text(
                        text = title,
                        color = a_2.a.b().k(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = f_2.a.b().j(),
                    )
                }
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = a_2.a.b().f(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = f_2.a.b().b(),
                    )
                }
            }
            Spacer(modifier = Modifier.width(j_2.a.c()))
            // The trailing icon is always shown, whatever the other parameters.
            Icon(
                painter = d_2.a.h().a(),
                contentDescription = null,
                tint = a_2.a.b().k(),
            )
        }
    }
}

@Composable
@Preview
fun LoyaltyBannerComponentPreview() {
    LoyaltyBannerComponent(
        title = "Ma carte Club Exemple",
        subtitle = "Présentez  la à chaque achat pour conserver vos tickets",
        painter = d_2.a.C().a(),
        onClick = {},
    )
}
