/*
 * Component method that injects a ProductInfosFragment.
 */
package com.seltaro.galbeza.productpage.fragments.infos;

public interface ProductInfosFragmentComponent {
    void injectFragment(ProductInfosFragment productInfosFragment);
}
