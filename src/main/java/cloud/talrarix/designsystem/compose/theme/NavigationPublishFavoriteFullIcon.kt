/*
 * Loads ic_navigation_publish_favorite, one unsized drawable separate from the 24 and 32 favorite
 * variants, during composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object NavigationPublishFavoriteFullIcon {
    @Composable
    fun getIcon(): Painter = painterResource(R.drawable.ic_navigation_publish_favorite)
}
