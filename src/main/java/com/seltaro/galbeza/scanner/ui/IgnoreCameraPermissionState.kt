/*
 * Permission-state callback that discards every state it receives.
 */
package com.seltaro.galbeza.scanner.ui

internal object IgnoreCameraPermissionState : Function1<CameraPermissionState, Unit> {
    override fun invoke(status: CameraPermissionState) {}
}
