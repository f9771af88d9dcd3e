/*
 * Returns the product-number navigation drawable as a Painter through painterResource, so it can
 * be called only during composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object NavigationDisplayProductNumberIcon {
    @Composable
    fun getIcon(): Painter = painterResource(R.drawable.ic_navigation_display_productnumber)
}
