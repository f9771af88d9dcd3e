/*
 * Supplies OrdersPresenter instances to Dagger. get reads a UserManager and a FragmentBase from
 * its providers and passes them to the static create. That create calls
 * OrdersModule.providePresenter and throws if the module returns null. The overload that takes
 * providers only builds a new factory.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.orders;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;
import app.base.ui.FragmentBase;

public final class OrdersPresenterFactory implements dagger.internal.Factory<OrdersPresenter> {
    private final javax.inject.Provider<UserManager> userSessionProvider;
    private final javax.inject.Provider<FragmentBase> fragmentBaseProvider;

    public OrdersPresenterFactory(javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<FragmentBase> fragmentBaseProvider) {
      this.userSessionProvider = userSessionProvider;
      this.fragmentBaseProvider = fragmentBaseProvider;
    }

    @Override
    public OrdersPresenter get() {
      // Both providers are queried on each call, and nothing is cached here, so every get goes
      // back through the module.
      return create(userSessionProvider.get(), fragmentBaseProvider.get());
    }

    public static OrdersPresenterFactory create(javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<FragmentBase> fragmentBaseProvider) {
      return new OrdersPresenterFactory(userSessionProvider, fragmentBaseProvider);
    }


    public static OrdersPresenter create(UserManager userSession, FragmentBase fragmentBase) {
        return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.providePresenter(userSession, fragmentBase));
    }
}
