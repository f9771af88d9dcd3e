/*
 * Creates the presenter for the characteristics notification bottom sheet from its view. The
 * factory stores only a provider of the view. get() resolves it on each call and passes it to the
 * static create, which asks the static ProductCharacteristicsModule.module for the presenter and
 * throws NullPointerException on a null result.
 */
package app.productpage.factory;

import com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.ProductCharacteristicsNotificationBottomSheetPresenter;
import com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.ProductCharacteristicsNotificationBottomSheetView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CharacteristicsBottomSheetPresenterFactory
        implements Factory<ProductCharacteristicsNotificationBottomSheetPresenter> {
    /**
     * Resolved in get(), so the view only has to be available when the presenter is requested, not
     * when this factory is built.
     */
    private final javax.inject.Provider<ProductCharacteristicsNotificationBottomSheetView> viewProvider;

    public CharacteristicsBottomSheetPresenterFactory(javax.inject.Provider<ProductCharacteristicsNotificationBottomSheetView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public ProductCharacteristicsNotificationBottomSheetPresenter get() {
      return create(viewProvider.get());
    }

    public static CharacteristicsBottomSheetPresenterFactory create(javax.inject.Provider<ProductCharacteristicsNotificationBottomSheetView> viewProvider) {
      return new CharacteristicsBottomSheetPresenterFactory(viewProvider);
    }


    public static ProductCharacteristicsNotificationBottomSheetPresenter create(ProductCharacteristicsNotificationBottomSheetView view) {
        return Preconditions.checkNotNullFromProvides(ProductCharacteristicsModule.module.provideBottomSheetPresenter(view));
    }
}
