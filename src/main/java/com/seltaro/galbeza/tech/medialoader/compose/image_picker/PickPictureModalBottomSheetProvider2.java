package com.seltaro.galbeza.tech.medialoader.compose.image_picker;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickPictureModalBottomSheetProvider2 implements Factory<PickPictureModalBottomSheet> {
    /**
     * Throws NullPointerException if the module returns null for this fragment.
     */
    public static PickPictureModalBottomSheet providePickPictureModalBottomSheet(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(PickPictureModalBottomSheetProvider.INSTANCE.asPickPictureModalBottomSheet(fragment));
    }
}
