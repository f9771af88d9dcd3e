/*
 * Dagger factory that turns a Fragment into a MessageFragment through
 * MessageFragmentFactory.asMessageFragment. It can be used as a provider-backed instance or
 * through its static method.
 */
package com.seltaro.galbeza.messagecenter.ui.detail;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageFragmentProvider implements Factory<MessageFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public MessageFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessageFragment get() {
    // Asks the Fragment provider on every call; no result is kept.
    return provideMessageFragment(fragmentProvider.get());
  }

  public static MessageFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new MessageFragmentProvider(fragmentProvider);
  }

  public static MessageFragment provideMessageFragment(Fragment fragment) {
    // Throws NullPointerException when asMessageFragment returns null.
    return Preconditions.checkNotNullFromProvides(MessageFragmentFactory.INSTANCE.asMessageFragment(fragment));
  }
}
