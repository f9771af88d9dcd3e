/*
 * Stacks three caller-supplied strings in a centred, full-width column: a title, a subtitle and an
 * expiration line. It holds no state and has no callbacks. Each string is shown as given, so any
 * formatting of the expiration is left to the caller.
 */
package com.seltaro.galbeza.card.fragments.voucher.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun Header(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    expiration: String
) {

    // Centring is done twice on purpose. The alignment centres each Text box in the column, and
    // TextAlign.Center centres the wrapped lines inside each box.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center)
        )

        Text(
            text = subTitle,
            style = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center)
        )

        // Only this line gets top padding, so the title and subtitle sit flush.
        Text(
            modifier = Modifier.padding(top = SpacingScale.dp8),
            text = expiration,
            style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)
        )
    }
}
