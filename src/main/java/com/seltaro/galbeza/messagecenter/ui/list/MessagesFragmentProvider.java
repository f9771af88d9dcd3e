/*
 * Dagger factory that yields a MessagesFragment by taking the current Fragment from its provider
 * and passing it through MessagesModule.asMessagesFragment. get fetches again on every call, and
 * provide throws instead of returning a null result.
 */
package com.seltaro.galbeza.messagecenter.ui.list;

import androidx.fragment.app.Fragment;

public final class MessagesFragmentProvider implements dagger.internal.Factory<MessagesFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public MessagesFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public MessagesFragment get() {
      return provide(fragmentProvider.get());
    }

    public static MessagesFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new MessagesFragmentProvider(fragmentProvider);
    }

    public static MessagesFragment provide(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MessagesModule.INSTANCE.asMessagesFragment(fragment));
    }
}
