/*
 * Returns the question notification drawable as a Painter through painterResource; callers must be
 * inside composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object NavigationNotificationQuestionIcon {
    @Composable
    fun getIcon(): Painter = painterResource(R.drawable.ic_navigation_notification_question)
}
