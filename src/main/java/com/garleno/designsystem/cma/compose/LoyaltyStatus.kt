/*
 * Names three loyalty statuses, active, expiring and expired, as enum constants.
 */
package com.garleno.designsystem.cma.compose

enum class LoyaltyStatus {
    Active,
    Expiring,
    Expired
}
