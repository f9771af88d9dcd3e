package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Icon between two converted quantities (e.g. boxes and square metres).
 */
object ConversionIcon {
    @Composable
    fun getPainter(): Painter = painterResource(R.drawable.ic_conversion_product4)
}
