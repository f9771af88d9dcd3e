package com.seltaro.galbeza.store.activities.productonmap;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreRepository;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProductOnMapPresenterProvider implements Factory<ProductOnMapPresenter> {

    /**
     * Forwards all eight arguments unchanged and in order to
     * ProductOnMapFactory.INSTANCE.providePresenter. Adding or reordering a dependency means
     * updating this parameter list and that call together. The returned presenter passes through
     * Preconditions.d first.
     */
    public static ProductOnMapPresenter providePresenter(
        ProductOnMapView view,
        StoreManager storeManager,
        CountryConfigManager countryConfigManager,
        ProductManager productManager,
        ProductHistoryManager productHistoryManager,
        WishlistManager wishlistManager,
        InStoreRepository inStoreRepository,
        UserManager userSession
    ) {
        return
            Preconditions.checkNotNullFromProvides(
                ProductOnMapFactory.INSTANCE.providePresenter(
                    view,
                    storeManager,
                    countryConfigManager,
                    productManager,
                    productHistoryManager,
                    wishlistManager,
                    inStoreRepository,
                    userSession
                )
            );
    }
}
