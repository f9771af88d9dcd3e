/*
 * Supplies a painter for the navigationControlTagCross drawable; getPainter is Composable, so it
 * can only be called while composing the UI.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import resources.CoreDesignResources

internal object NavigationControlTagCrossIcon {

  @Composable
  fun getPainter(): Painter = painterResource(CoreDesignResources.navigationControlTagCross)
}
