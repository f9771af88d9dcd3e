package com.seltaro.galbeza.purchases.fragments.tabs.orders;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class OrdersFragmentProvider implements dagger.internal.Factory<OrdersFragment> {

    /**
     * Delegates to OrdersModule.asOrdersFragment and wraps the result with Preconditions.d.
     */
    public static OrdersFragment fromFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.asOrdersFragment(fragment));
    }
}
