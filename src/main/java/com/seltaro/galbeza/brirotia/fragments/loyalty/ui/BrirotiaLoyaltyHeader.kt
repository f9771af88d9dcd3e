/*
 * Draws a full-width loyalty banner: a logo on a trapezoid accent at the left, a client-type
 * caption and value filling the middle, and a points figure with its unit label at the right end.
 * The composable holds no state and renders only its two parameters, which default to an empty
 * type and zero points. A preview renders it with sample values.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import resources.R

@Composable
fun BrirotiaLoyaltyHeader(clientType: String = "", points: Int = 0) {
    // Trapezoid behind the logo: 80px wide at the top, 160px at the bottom
    val beveledShape = GenericShape { size, _ ->
        moveTo(0f, 0f)
        lineTo(80f, 0f)
        lineTo(160f, size.height)
        lineTo(0f, size.height)
        // Returns to the origin so the outline closes on the left edge.
        lineTo(0f, 0f)
    }

    // Container color fills the whole row, then the accent color is painted in the trapezoid over
    // its left part; both backgrounds come before padding, so they also cover the padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ContentColors.containerColor)
            .background(ContentColors.contentColor, shape = beveledShape)
            .padding(Dimensions.space16),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A null description makes accessibility services skip the logo as decorative.
        Image(
            painter = painterResource(R.drawable.fidelio_logo),
            contentDescription = null,
            modifier = Modifier.size(57.dp)
        )

        // Weight 1f takes all width left over by the logo and points, which pushes the points
        // group to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimensions.space16),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.loyalty_client_type_label),
                color = ContentColors.secondaryContentColor,
                fontSize = Dimensions.fontSize12
            )
            Text(
                text = clientType,
                fontSize = Dimensions.fontSize16,
                fontWeight = FontWeight.Bold
            )
        }

        // Bottom alignment lines the small unit label up with the foot of the large number; its
        // 4-step bottom padding raises it slightly off that edge.
        Row(verticalAlignment = Alignment.Bottom) {
            // Plain toString has no digit grouping, so 3750 shows as "3750".
            Text(
                text = points.toString(),
                color = ContentColors.contentColor,
                fontSize = Dimensions.fontSize28,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(id = R.string.loyalty_points_label),
                modifier = Modifier.padding(bottom = Dimensions.space4),
                color = ContentColors.contentColor,
                fontSize = Dimensions.fontSize12
            )
        }
    }
}

/**
 * Sample data for the IDE preview only.
 */
@Preview
@Composable
fun BrirotiaLoyaltyHeaderPreview() {
    BrirotiaLoyaltyHeader(
        clientType = "Individual",
        points = 3750
    )
}
