package com.seltaro.galbeza.scanner;

/**
 * Colour resources of the system bars on the camera scanner, with and without the camera
 * permission.
 */
public final class ScannerColors {
    public static int cameraGrantedBarColor = R.color.scanner_camera_granted_bar;

    public static int cameraDeniedBarColor = R.color.scanner_camera_denied_bar;
}
