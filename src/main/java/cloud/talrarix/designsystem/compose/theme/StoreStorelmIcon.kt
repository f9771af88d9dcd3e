/*
 * Returns the ic_store_storelm drawable as a Painter; it can be called only during composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object StoreStorelmIcon {
    @Composable
    fun getIcon(): Painter = painterResource(R.drawable.ic_store_storelm)
}
