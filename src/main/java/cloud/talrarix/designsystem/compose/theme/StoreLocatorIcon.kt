/*
 * Returns the store-locator drawable as a Painter; it must be called during composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object StoreLocatorIcon {
    @Composable
    fun getIcon(): Painter = painterResource(R.drawable.ic_store_locator)
}
