/*
 * Renders a bordered, slightly raised card with a user's name, phone and email stacked on the left
 * and a pencil icon button on the right. Tapping the button calls the caller's edit callback. The
 * card holds no state, and every value shown comes from its parameters.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.designsytem.compose.theme.space16
import com.seltaro.galbeza.designsytem.extensions.cardElevationOf
import resources.R

/**
 * The blank defaults still produce three Text rows, so a missing field leaves an empty line rather
 * than collapsing the layout.
 */
@Composable
internal fun UserCard(
    modifier: Modifier = Modifier,
    name: String = "",
    phone: String = "",
    email: String = "",
    onEditClicked: () -> Unit
) {
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevationOf(cardPadding),
        border = BorderStroke(borderWidth, ContentColors.borderColor())
    ) {
        Row(
            modifier = Modifier
                .padding(space16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the icon button leaves, which pushes
            // the button to the card's right edge.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(text = name)
                Text(text = phone)
                Text(text = email)
            }
            IconButton(onClick = onEditClicked) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_content_pencil_large),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Passed to cardElevationOf to set the card's elevation; it adds no padding.
 */
private val cardPadding = 4.dp
private val borderWidth = 1.dp
