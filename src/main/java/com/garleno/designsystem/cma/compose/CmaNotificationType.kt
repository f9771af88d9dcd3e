/*
 * Lists four notification kinds; the enum holds no data or behavior.
 */
package com.garleno.designsystem.cma.compose

enum class CmaNotificationType {
    Information, Success, Warning, Danger
}
