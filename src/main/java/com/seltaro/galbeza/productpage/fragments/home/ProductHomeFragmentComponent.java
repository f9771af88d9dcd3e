/*
 * Component method that injects a ProductHomeFragment.
 */
package com.seltaro.galbeza.productpage.fragments.home;

public interface ProductHomeFragmentComponent {
    void injectFragment(ProductHomeFragment fragment);
}
