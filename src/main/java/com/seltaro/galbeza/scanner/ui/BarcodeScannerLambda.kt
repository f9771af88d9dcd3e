/*
 * Draws the camera icon with the neutral palette's active colour only when the shared permission
 * state is Granted, and the inactive colour for Idle or Denied.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog

// Icon whose tint reflects whether the camera permission has been granted
internal class BarcodeScannerLambda(private val cameraPermissionState: MutableState<CameraPermissionState>
) {
    @Composable
    operator fun invoke() {
        // Because the MutableState is read during composition, a change of permission recomposes
        // the icon. A null content description gives it no accessibility label.
        Icon(IconCatalog.mediaCameraIcon().getPainter(), null, tint = if (cameraPermissionState.value == CameraPermissionState.Granted) ColorPalettes.neutralPalette().activeColor() else ColorPalettes.neutralPalette().inactiveColor())
    }

}
