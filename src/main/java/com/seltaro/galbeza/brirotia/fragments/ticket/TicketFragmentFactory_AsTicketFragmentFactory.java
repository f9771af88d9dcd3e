/*
 * Dagger factory that yields a TicketFragment by converting the Fragment from the injected
 * provider through TicketFragmentFactory.INSTANCE; create and the constructor only store the
 * provider.
 */
package com.seltaro.galbeza.brirotia.fragments.ticket;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketFragmentFactory_AsTicketFragmentFactory implements Factory<TicketFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public TicketFragmentFactory_AsTicketFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public TicketFragment get() {
      // Each call fetches a fresh Fragment from the provider and caches no result.
      return provide(fragmentProvider.get());
    }

    public static TicketFragmentFactory_AsTicketFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new TicketFragmentFactory_AsTicketFragmentFactory(fragmentProvider);
    }


    /**
     * Delegates to TicketFragmentFactory.INSTANCE. The result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static TicketFragment provide(Fragment fragment) {
        // A null result from asTicketFragment makes checkNotNullFromProvides throw instead of
        // returning null.
        return Preconditions.checkNotNullFromProvides(TicketFragmentFactory.INSTANCE.asTicketFragment(fragment));
    }
}
