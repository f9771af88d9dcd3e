package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import resources.Drawables

object SocialShareShareAndroidIcons {
    /**
     * Must be read inside a composition, and each read calls painterResource again.
     */
    val icon24: Painter
        @Composable
        get() = painterResource(Drawables.socialShareShareandroid24)
}
