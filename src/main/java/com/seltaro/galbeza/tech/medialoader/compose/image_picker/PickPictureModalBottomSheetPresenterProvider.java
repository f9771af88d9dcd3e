package com.seltaro.galbeza.tech.medialoader.compose.image_picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickPictureModalBottomSheetPresenterProvider implements Factory<PickPictureModalBottomSheetPresenter> {
    /**
     * Throws NullPointerException if the module returns no presenter for the view.
     */
    public static PickPictureModalBottomSheetPresenter providePresenter(PickPictureModalBottomSheetView pickPictureModalBottomSheetView) {
        return Preconditions.checkNotNullFromProvides(PickPictureModalBottomSheetProvider.INSTANCE.createPresenter(pickPictureModalBottomSheetView));
    }
}
