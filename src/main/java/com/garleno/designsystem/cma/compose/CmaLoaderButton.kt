/*
 * Renders a medium-height Material 3 button whose content follows a CmaLoaderButtonStatus: an icon
 * and a one-line label for Normal, or a spinner for Loading. The caller owns the status and swaps
 * it to show progress. The click lambda is wrapped so the callback runs only for an enabled Normal
 * status, while Button's own enabled flag stays at its default.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButtonSize
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.buttonFontSize

@Composable
fun CmaLoaderButton(
    modifier: Modifier = Modifier,
    status: CmaLoaderButtonStatus,
    onClick: () -> Unit,
) {
    // Button is never disabled here, so a Loading or disabled status still receives presses; only
    // the callback is suppressed.
    Button(
        onClick = {
            // Clicks only go through for an enabled normal status
            if (status is CmaLoaderButtonStatus.Normal && status.enabled) {
                onClick()
            }
        },
        modifier = modifier.height(MozaicButtonSize.MEDIUM.height),
        shape = MaterialTheme.shapes.extraSmall,
        elevation = null
    ) {
        when (status) {
            is CmaLoaderButtonStatus.Normal -> {
                // The icon has no content description because the label beside it names the
                // action, and its end padding separates the two.
                Icon(
                    painter = painterResource(id = status.iconResource),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        end = SpacingScale.dp4
                    )
                )
                // Long labels are cut to one line with an ellipsis instead of growing the
                // fixed-height button.
                Text(
                    text = status.label,
                    fontSize = buttonFontSize(MozaicButtonSize.MEDIUM),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // onPrimary keeps the spinner visible against the button's container color.
            CmaLoaderButtonStatus.Loading -> CircularProgressIndicator(
                modifier = Modifier.size(SpacingScale.dp32),
                color = MaterialTheme.colorScheme.onPrimary
            )

            else -> {}
        }
    }
}
