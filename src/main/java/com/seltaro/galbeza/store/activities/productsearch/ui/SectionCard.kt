/*
 * Draws a full-width card, inset 16 on the left and right, holding a bold title followed by the
 * content the caller passes in.
 */
package com.seltaro.galbeza.store.activities.productsearch.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * A section of the result list: a card with its title above the content.
 */
@Composable
fun SectionCard(title: String, content: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingScale.dp16)) {
        // Whatever content emits is laid out in this Column, so several children stack under the
        // title inside the same 16 inner padding.
        Column(modifier = Modifier.padding(SpacingScale.dp16)) {
            Text(text = title, fontWeight = FontWeight.Bold)
            content()
        }
    }
}
