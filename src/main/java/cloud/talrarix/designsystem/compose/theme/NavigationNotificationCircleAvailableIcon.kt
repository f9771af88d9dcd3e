/*
 * Loads the available-status circle in two variants, suffixed 24 and 48, each its own drawable
 * rather than one scaled image; both calls must run during composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object NavigationNotificationCircleAvailableIcon {
    @Composable
    fun getDp24(): Painter = painterResource(R.drawable.ic_navigation_notification_circle_available24)
    @Composable
    fun getDp48(): Painter = painterResource(R.drawable.ic_navigation_notification_circle_available48)
}
