package com.seltaro.galbeza.purchases.fragments.receipt;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.purchases.manager.ReceiptsManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Preconditions;

public final class ReceiptDetailPresenterFactory implements dagger.internal.Factory<ReceiptDetailPresenter> {

    /**
     * Builds the detail presenter from the view plus the receipts, product, store and
     * country-config managers. ReceiptDetailModule.providePresenter does the construction, taking
     * the arguments in this order.
     */
    public static ReceiptDetailPresenter create(ReceiptDetailView view, ReceiptsManager receiptsManager,
                                                ProductManager productManager, StoreManager storeManager, CountryConfigManager countryConfigManager) {
        return Preconditions.checkNotNullFromProvides(ReceiptDetailModule.INSTANCE.providePresenter(view, receiptsManager, productManager, storeManager, countryConfigManager));
    }
}
