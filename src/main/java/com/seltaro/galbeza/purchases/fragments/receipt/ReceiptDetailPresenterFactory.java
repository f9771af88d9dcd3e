/*
 * Supplies ReceiptDetailPresenter instances to Dagger. The instance get method takes one value
 * from each of its five providers and passes them to the static create. That create calls
 * ReceiptDetailModule.providePresenter and rejects a null result. The other static create only
 * wraps five providers in a new factory; the two overloads differ in taking providers versus ready
 * values.
 */
package com.seltaro.galbeza.purchases.fragments.receipt;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.purchases.manager.ReceiptsManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Preconditions;

public final class ReceiptDetailPresenterFactory implements dagger.internal.Factory<ReceiptDetailPresenter> {
    /**
     * Each get call asks every provider again, so whether the presenter's dependencies are shared
     * or fresh depends on how those providers are scoped.
     */
    private final javax.inject.Provider<ReceiptDetailView> viewProvider;
    private final javax.inject.Provider<ReceiptsManager> receiptsManagerProvider;
    private final javax.inject.Provider<ProductManager> productManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;

    public ReceiptDetailPresenterFactory(javax.inject.Provider<ReceiptDetailView> viewProvider, javax.inject.Provider<ReceiptsManager> receiptsManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      this.viewProvider = viewProvider;
      this.receiptsManagerProvider = receiptsManagerProvider;
      this.productManagerProvider = productManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
    }

    @Override
    public ReceiptDetailPresenter get() {
      // Values are read in the order the static create takes them: view, receipts manager, product
      // manager, store manager, country config manager.
      return create(viewProvider.get(), receiptsManagerProvider.get(), productManagerProvider.get(), storeManagerProvider.get(), countryConfigManagerProvider.get());
    }

    public static ReceiptDetailPresenterFactory create(javax.inject.Provider<ReceiptDetailView> viewProvider, javax.inject.Provider<ReceiptsManager> receiptsManagerProvider, javax.inject.Provider<ProductManager> productManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider) {
      return new ReceiptDetailPresenterFactory(viewProvider, receiptsManagerProvider, productManagerProvider, storeManagerProvider, countryConfigManagerProvider);
    }


    public static ReceiptDetailPresenter create(ReceiptDetailView view, ReceiptsManager receiptsManager,
                                                ProductManager productManager, StoreManager storeManager, CountryConfigManager countryConfigManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // presenter returned from here is never null.
        return Preconditions.checkNotNullFromProvides(ReceiptDetailModule.INSTANCE.providePresenter(view, receiptsManager, productManager, storeManager, countryConfigManager));
    }
}
