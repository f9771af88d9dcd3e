package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import resources.CoreDesignResources

/**
 * Mirrors the empty star with the same four sizes. Each size maps to its own drawable, and no
 * size-agnostic painter exists. Keep both objects aligned when adding a size.
 */
internal object SocialViewStarFullIcon {

  /**
   * Get the Painter for the icon of size 16dp
   */
  @Composable
  fun getPainter16dp(): Painter = painterResource(CoreDesignResources.ic_social_view_star_full16)

  /**
   * Get the Painter for the icon of size 24dp
   */
  @Composable
  fun getPainter24dp(): Painter = painterResource(CoreDesignResources.ic_social_view_star_full24)

  /**
   * Get the Painter for the icon of size 32dp
   */
  @Composable
  fun getPainter32dp(): Painter = painterResource(CoreDesignResources.ic_social_view_star_full32)

  /**
   * Get the Painter for the icon of size 48dp
   */
  @Composable
  fun getPainter48dp(): Painter = painterResource(CoreDesignResources.ic_social_view_star_full48)
}
