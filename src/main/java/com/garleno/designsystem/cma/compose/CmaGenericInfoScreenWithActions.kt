package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton

/**
 * Full-screen info with a retry action: the image, the title and the message above a retry button,
 * with the label of the help link below it.
 */
@Composable
fun CmaGenericInfoScreenWithActions(
    onRetry: () -> Unit,
    title: String,
    message: String,
    buttonLabel: String,
    animationId: Int,
    urlLabel: String,
    modifier: Modifier = Modifier.fillMaxSize(),
) = CmaGenericInfoScreen(
    modifier = modifier,
    text1 = title,
    text2 = "",
    text3 = message,
    imageRes = animationId,
) {
    MozaicOutlineButton(
        modifier = Modifier.fillMaxWidth(),
        text = buttonLabel,
        onClick = onRetry,
    )
    Text(text = urlLabel, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}
