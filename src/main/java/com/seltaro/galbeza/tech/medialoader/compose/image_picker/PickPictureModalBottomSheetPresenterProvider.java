/*
 * Dagger factory for PickPictureModalBottomSheetPresenter. Each get takes a
 * PickPictureModalBottomSheetView from its provider and passes it to
 * PickPictureModalBottomSheetProvider.INSTANCE.createPresenter. checkNotNullFromProvides throws
 * instead of returning null.
 */
package com.seltaro.galbeza.tech.medialoader.compose.image_picker;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PickPictureModalBottomSheetPresenterProvider implements Factory<PickPictureModalBottomSheetPresenter> {
    private final Provider<PickPictureModalBottomSheetView> pickPictureModalBottomSheetViewProvider;

    public PickPictureModalBottomSheetPresenterProvider(Provider<PickPictureModalBottomSheetView> pickPictureModalBottomSheetViewProvider) {
        this.pickPictureModalBottomSheetViewProvider = pickPictureModalBottomSheetViewProvider;
    }

    @Override
    public PickPictureModalBottomSheetPresenter get() {
        // No caching: every call fetches the view and asks for a presenter again.
        return providePresenter(pickPictureModalBottomSheetViewProvider.get());
    }

    public static PickPictureModalBottomSheetPresenter providePresenter(PickPictureModalBottomSheetView pickPictureModalBottomSheetView) {
        // The static form lets callers holding a view build a presenter without going through a
        // Provider.
        return Preconditions.checkNotNullFromProvides(PickPictureModalBottomSheetProvider.INSTANCE.createPresenter(pickPictureModalBottomSheetView));
    }
}
