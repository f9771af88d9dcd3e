/*
 * Contract that the fragment's component is cast to so it can inject an OrdersFragment.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.orders;

public interface OrdersFragmentInjector {

    void injectFragment(OrdersFragment fragment);
}
