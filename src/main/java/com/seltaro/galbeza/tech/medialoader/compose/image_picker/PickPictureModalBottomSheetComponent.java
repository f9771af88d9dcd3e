package com.seltaro.galbeza.tech.medialoader.compose.image_picker;

/**
 * Contract that Hilt_PickPictureModalBottomSheet.inject casts its component to before injecting.
 */
public interface PickPictureModalBottomSheetComponent {
    void injectPickPictureModalBottomSheet(PickPictureModalBottomSheet modalBottomSheet);
}
