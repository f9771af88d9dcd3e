/*
 * Lets Dagger obtain the current fragment as an OrdersFragment. get takes the plain Fragment from
 * its provider and passes it to fromFragment, which narrows it through OrdersModule.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.orders;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class OrdersFragmentProvider implements dagger.internal.Factory<OrdersFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public OrdersFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public OrdersFragment get() {
      // The fragment provider is queried on every call, so the result follows whatever fragment
      // that provider currently supplies.
      return fromFragment(fragmentProvider.get());
    }

    public static OrdersFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new OrdersFragmentProvider(fragmentProvider);
    }


    /**
     * Delegates to OrdersModule.asOrdersFragment and wraps the result with
     * Preconditions.checkNotNullFromProvides.
     */
    public static OrdersFragment fromFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.asOrdersFragment(fragment));
    }
}
