/*
 * Returns the information notification drawable as a Painter through painterResource, so callers
 * must be inside composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object NavigationNotificationInformationIcon {
    @Composable
    fun getIcon(): Painter = painterResource(R.drawable.ic_navigation_notification_information)
}
