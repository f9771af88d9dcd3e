/*
 * Returns the search navigation drawable as a Painter through painterResource, so it must be
 * called during composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object NavigationDisplaySearchIcon {
    @Composable
    fun getIcon(): Painter = painterResource(R.drawable.ic_navigation_display_search)
}
