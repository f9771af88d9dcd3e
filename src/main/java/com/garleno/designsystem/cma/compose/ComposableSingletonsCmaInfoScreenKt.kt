/*
 * Builds CmaInfoScreen in two ways: one passes buttonText and onClick, the other passes a buttons
 * slot. Both use the info title, the info message converted from HTML to an annotated string, and
 * the info illustration. Each screen lambda has a wrapper that puts it in a material3 Surface
 * padded by 16 dp. The wrappers read their content property through the object only when they are
 * invoked.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.garleno.designsystem.cma.extensions.htmlToAnnotatedString
import designsystem.R

object ComposableSingletonsCmaInfoScreenKt {
    /**
     * stringResource is itself composable, so this lambda only works when it is invoked inside a
     * composition that can reach the app resources.
     */
    @JvmField
    var infoScreenContent: @Composable () -> Unit = {
            CmaInfoScreen(
                title = stringResource(R.string.info_title),
                body = stringResource(R.string.info_message).htmlToAnnotatedString(),
                imageRes = R.drawable.info_illustration,
                buttonText = "Button",
                onClick = {}
            )
        }

    /**
     * The content is read from the var on each invocation, so if infoScreenContent is reassigned,
     * this wrapper shows the new lambda.
     */
    @JvmField
    var infoScreenPreview: @Composable () -> Unit = {
            androidx.compose.material3.Surface(modifier = Modifier.padding(16.dp), content = ComposableSingletonsCmaInfoScreenKt.infoScreenContent);
        }

    /**
     * This lambda has a ColumnScope receiver so it matches the buttons slot of CmaInfoScreen.
     * fillMaxWidth stretches the button across that slot.
     */
    @JvmField
    var buttonContent: @Composable ColumnScope.() -> Unit = {
            com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton(modifier = Modifier.fillMaxWidth(), text = "buttonText", onClick = {})
        }

    /**
     * Passes buttons instead of buttonText and onClick, so the only button shown is the full-width
     * one from buttonContent.
     */
    @JvmField
    var infoScreenWithButtonContent: @Composable () -> Unit = {
            com.garleno.designsystem.cma.compose.CmaInfoScreen(title = stringResource(R.string.info_title), body = stringResource(R.string.info_message).htmlToAnnotatedString(), imageRes = R.drawable.info_illustration, buttons = ComposableSingletonsCmaInfoScreenKt.buttonContent);
        }

    @JvmField
    var infoScreenWithButtonPreview: @Composable () -> Unit = {
            Surface(modifier = Modifier.padding(16.dp), content = ComposableSingletonsCmaInfoScreenKt.infoScreenWithButtonContent);
        }
}
