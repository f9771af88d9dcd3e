/*
 * Exposes a voucher status from any content type that carries one.
 */
package com.garleno.designsystem.cma.compose

interface HasVoucherStatus {
    val voucherStatus: VoucherStatus
}
