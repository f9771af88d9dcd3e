/*
 * Gives composables the Painter of the ic_waterpump drawable, through painterResource.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object WaterpumpIcon {
    @Composable
    fun getPainter(): Painter = painterResource(R.drawable.ic_waterpump)
}
