/*
 * Fills the storeManager field of a ProductInfosReviewsFilterFragment with the value from the
 * stored provider.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter;

import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.MembersInjector;

public final class ProductInfosReviewsFilterFragmentMembersInjector implements MembersInjector<ProductInfosReviewsFilterFragment> {
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  public ProductInfosReviewsFilterFragmentMembersInjector(javax.inject.Provider<StoreManager> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public void injectMembers(ProductInfosReviewsFilterFragment instance) {
    // The provider is queried on every injectMembers call, so each instance gets whatever the
    // provider yields at that moment.
    injectStoreManager(instance, storeManagerProvider.get());
  }

  public static void injectStoreManager(ProductInfosReviewsFilterFragment instance,
      StoreManager storeManager) {
    // Writes the field directly, so storeManager must be accessible from this package. The static
    // method can also be used without an injector instance.
    instance.storeManager = storeManager;
  }
}
