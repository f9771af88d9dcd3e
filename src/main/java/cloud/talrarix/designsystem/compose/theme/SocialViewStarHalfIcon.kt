/*
 * Loads the half-star drawable in four variants, suffixed 16, 24, 32 and 48, each from its own
 * resource; the caller picks the variant for its layout, and every getter must run during
 * composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object SocialViewStarHalfIcon {
    @Composable
    fun getDp16(): Painter = painterResource(R.drawable.ic_social_view_star_half16)
    @Composable
    fun getDp24(): Painter = painterResource(R.drawable.ic_social_view_star_half24)
    @Composable
    fun getDp32(): Painter = painterResource(R.drawable.ic_social_view_star_half32)
    @Composable
    fun getDp48(): Painter = painterResource(R.drawable.ic_social_view_star_half48)
}
