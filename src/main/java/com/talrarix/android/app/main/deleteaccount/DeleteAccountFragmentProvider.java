/*
 * Supplies the DeleteAccountFragment for injection: every get() fetches the current Fragment from
 * its provider and passes it to DeleteAccountFactory.castToDeleteAccountFragment.
 */
package com.talrarix.android.app.main.deleteaccount;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class DeleteAccountFragmentProvider implements Factory<DeleteAccountFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public DeleteAccountFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public DeleteAccountFragment get() {
      return provide(fragmentProvider.get());
    }

    public static DeleteAccountFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new DeleteAccountFragmentProvider(fragmentProvider);
    }


    /**
     * Static so callers already holding a Fragment can skip the provider; a null from the factory
     * raises a NullPointerException instead of being returned.
     */
    public static DeleteAccountFragment provide(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(DeleteAccountFactory.INSTANCE.castToDeleteAccountFragment(fragment));
    }
}
