/*
 * Dagger bindings for the receipt detail screen: the injected Fragment is exposed as
 * ReceiptDetailFragment, and the presenter is built from the view and four managers.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.purchases.manager.ReceiptsManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import dagger.Module
import dagger.Provides

@Module
internal object ReceiptDetailModule {
  @Provides
  fun asReceiptDetailFragment(fragment: Fragment) = fragment as ReceiptDetailFragment

  /**
   * There is no scope annotation, so each injection request builds a new presenter.
   */
  @Provides
  fun providePresenter(
    v: ReceiptDetailView,
    receiptsManager: ReceiptsManager,
    productManager: ProductManager,
    storeManager: StoreManager,
    countryConfigManager: CountryConfigManager
  ): ReceiptDetailPresenter =
      ReceiptDetailPresenter(v, receiptsManager, productManager, storeManager, countryConfigManager)
}
