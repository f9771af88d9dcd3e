/*
 * Loads the favorite drawable in two variants, suffixed 24 and 32, each a separate resource; both
 * calls need composition, since painterResource is composable.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object NavigationPublishFavoriteIcon {
    @Composable
    fun getDp24(): Painter = painterResource(R.drawable.ic_navigation_publish_favorite24)
    @Composable
    fun getDp32(): Painter = painterResource(R.drawable.ic_navigation_publish_favorite32)
}
