/*
 * Supplies a painter for the navigationControlMore drawable; getPainter must be called during
 * composition, because painterResource is composable.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import resources.CoreDesignResources

internal object NavigationControlMoreIcon {

  @Composable
  fun getPainter(): Painter = painterResource(CoreDesignResources.navigationControlMore)
}
