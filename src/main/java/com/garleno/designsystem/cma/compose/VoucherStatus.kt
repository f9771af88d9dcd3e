/*
 * States a voucher can show, from default to expired.
 */
package com.garleno.designsystem.cma.compose

/**
 * Enum [VoucherStatus]
 */
enum class VoucherStatus {
    Default,
    Activated,
    ExpiresSoon,
    Expired,
}
