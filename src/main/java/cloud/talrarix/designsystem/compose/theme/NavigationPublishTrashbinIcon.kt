/*
 * Returns the trash-bin navigation drawable as a Painter; it must be called during composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object NavigationPublishTrashbinIcon {
    @Composable
    fun getIcon(): Painter = painterResource(R.drawable.ic_navigation_publish_trashbin)
}
