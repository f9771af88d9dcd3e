/*
 * Loads the navigationDisplayBlink drawable as a Painter through painterResource, which works only
 * when called from composable code.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import resources.CoreDesignResources

internal object NavigationDisplayBlinkIcon {

  @Composable
  fun getPainter(): Painter = painterResource(CoreDesignResources.navigationDisplayBlink)
}
