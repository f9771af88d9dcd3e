/*
 * The camera permission status. The scanner icon gives the active tint only for Granted.
 */
package com.seltaro.galbeza.scanner.ui

enum class CameraPermissionState {
    Idle, Granted, Denied
}
