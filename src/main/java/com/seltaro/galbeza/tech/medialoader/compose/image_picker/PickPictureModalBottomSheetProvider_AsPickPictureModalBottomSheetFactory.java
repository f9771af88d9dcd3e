/*
 * Supplies a PickPictureModalBottomSheet to dependency injection by taking a Fragment from
 * fragmentProvider and passing it to
 * PickPictureModalBottomSheetProvider.INSTANCE.asPickPictureModalBottomSheet. The static method
 * runs the same step for a fragment the caller already holds.
 */
package com.seltaro.galbeza.tech.medialoader.compose.image_picker;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PickPictureModalBottomSheetProvider_AsPickPictureModalBottomSheetFactory implements Factory<PickPictureModalBottomSheet> {
    private final Provider<Fragment> fragmentProvider;

    public PickPictureModalBottomSheetProvider_AsPickPictureModalBottomSheetFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public PickPictureModalBottomSheet get() {
        // Each call asks fragmentProvider for a fragment again, and nothing here caches the
        // result.
        return providePickPictureModalBottomSheet(fragmentProvider.get());
    }

    /**
     * Throws NullPointerException if the module returns null for this fragment.
     */
    public static PickPictureModalBottomSheet providePickPictureModalBottomSheet(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(PickPictureModalBottomSheetProvider.INSTANCE.asPickPictureModalBottomSheet(fragment));
    }
}
