package app.productpage.factory;

import com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.ProductCharacteristicsNotificationBottomSheetPresenter;
import com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.ProductCharacteristicsNotificationBottomSheetView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CharacteristicsBottomSheetPresenterFactory
        implements Factory<ProductCharacteristicsNotificationBottomSheetPresenter> {

    /**
     * The view goes straight to the shared static module, which builds the presenter. A null
     * result from the module throws NullPointerException rather than reaching the caller.
     */
    public static ProductCharacteristicsNotificationBottomSheetPresenter create(ProductCharacteristicsNotificationBottomSheetView view) {
        return Preconditions.checkNotNullFromProvides(ProductCharacteristicsModule.module.provideBottomSheetPresenter(view));
    }
}
