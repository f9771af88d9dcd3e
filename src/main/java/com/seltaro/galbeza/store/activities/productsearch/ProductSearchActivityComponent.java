package com.seltaro.galbeza.store.activities.productsearch;

/**
 * Component for {@link ProductSearchActivity}.
 */
public interface ProductSearchActivityComponent {
  /**
   * Hilt_ProductSearchActivity.inject() calls this, behind its injected flag.
   */
  void inject(ProductSearchActivity activity);
}
