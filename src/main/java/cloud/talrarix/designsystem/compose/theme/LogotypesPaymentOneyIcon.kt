/*
 * Loads the payment logotype as a Painter from one of two drawables, suffixed 24 and 64; each call
 * must run during composition.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object LogotypesPaymentOneyIcon {
    @Composable
    fun getDp24(): Painter = painterResource(R.drawable.ic_logotypes_payment_oney24)
    @Composable
    fun getDp64(): Painter = painterResource(R.drawable.ic_logotypes_payment_oney64)
}
