/*
 * Two getters hand out singleton objects under the token names shapes and typography.
 */
package cloud.talrarix.designsystem.compose.theme

object DesignTokens {
    val shapes: LogotypesPaymentOneyIcon
        get() = LogotypesPaymentOneyIcon

    val typography: LogotypesPaymentPaypalIcon
        get() = LogotypesPaymentPaypalIcon
}
