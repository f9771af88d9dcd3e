package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import resources.CoreDesignResources

/**
 * There is one drawable per size, at 16, 24, 32 and 48 dp. No size-agnostic painter exists, so
 * callers must pick the one matching their layout. Pick the right one to avoid scaling.
 */
internal object SocialViewStarEmptyIcon {

  /**
   * Get the Painter for the icon which size are $16dp
   */
  @Composable
  fun getPainter16dp(): Painter = painterResource(CoreDesignResources.ic_social_view_star_empty16)

  /**
   * Get the Painter for the icon which size are $24dp
   */
  @Composable
  fun getPainter24dp(): Painter = painterResource(CoreDesignResources.ic_social_view_star_empty24)

  /**
   * Get the Painter for the icon of size 32dp
   */
  @Composable
  fun getPainter32dp(): Painter = painterResource(CoreDesignResources.ic_social_view_star_empty32)

  /**
   * Get the Painter for the icon of size 48dp
   */
  @Composable
  fun getPainter48dp(): Painter = painterResource(CoreDesignResources.ic_social_view_star_empty48)
}
