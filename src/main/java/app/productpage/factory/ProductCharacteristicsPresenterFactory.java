/*
 * Provides ProductCharacteristicsPresenter for a ProductCharacteristicsView. get() resolves the
 * view from its provider on each call and hands it to the static create. That method gets the
 * presenter from the static ProductCharacteristicsModule.module and throws NullPointerException if
 * none is returned.
 */
package app.productpage.factory;

import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsPresenter;
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCharacteristicsPresenterFactory implements Factory<ProductCharacteristicsPresenter> {
    private final javax.inject.Provider<ProductCharacteristicsView> productCharacteristicsViewProvider;

    public ProductCharacteristicsPresenterFactory(javax.inject.Provider<ProductCharacteristicsView> productCharacteristicsViewProvider) {
      this.productCharacteristicsViewProvider = productCharacteristicsViewProvider;
    }

    @Override
    public ProductCharacteristicsPresenter get() {
      return create(productCharacteristicsViewProvider.get());
    }

    public static ProductCharacteristicsPresenterFactory create(javax.inject.Provider<ProductCharacteristicsView> productCharacteristicsViewProvider) {
      return new ProductCharacteristicsPresenterFactory(productCharacteristicsViewProvider);
    }

    /**
     * Callers that already hold a view can use this overload directly; it repeats the same null
     * check, so a null from the module fails here.
     */
    public static ProductCharacteristicsPresenter create(ProductCharacteristicsView productCharacteristicsView) {
        return Preconditions.checkNotNullFromProvides(ProductCharacteristicsModule.module.provideProductCharacteristicsPresenter(productCharacteristicsView));
    }
}
