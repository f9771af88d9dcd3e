/*
 * Supplies a painter for the socialViewLikeNegative drawable; getPainter is Composable and must be
 * called while composing the UI.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import resources.CoreDesignResources

internal object SocialViewLikeNegativeIcon {

  @Composable
  fun getPainter(): Painter = painterResource(CoreDesignResources.socialViewLikeNegative)
}
