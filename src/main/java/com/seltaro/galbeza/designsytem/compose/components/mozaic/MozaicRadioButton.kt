/*
 * Shows a radio button with an optional label in one row, and the whole row handles taps. The
 * caller only hears about a tap on an unselected option and must update selected itself.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seltaro.galbeza.designsytem.compose.theme.space8

@Composable
fun MozaicRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            modifier.clickable {
                // Because of this check, tapping the option that is already chosen does not call
                // onClick again.
                if (!selected) onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null onClick the button takes no taps of its own, so the row's clickable handles
        // taps on the button area too.
        RadioButton(
            selected = selected,
            onClick = null,
            modifier = Modifier.padding(end = space8),
        )
        // When text is null, only the button is drawn, but its end padding is kept.
        text?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
