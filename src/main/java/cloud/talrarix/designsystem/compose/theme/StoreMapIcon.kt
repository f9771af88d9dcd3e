/*
 * Loads the store map drawable in two variants, suffixed 24 and 32, each its own resource, during
 * composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object StoreMapIcon {
    @Composable
    fun getDp24(): Painter = painterResource(R.drawable.ic_store_map24)
    @Composable
    fun getDp32(): Painter = painterResource(R.drawable.ic_store_map32)
}
