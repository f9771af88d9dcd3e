/*
 * Exposes the current ViewRecentlyFragment for injection by fetching the Fragment from its
 * provider on each get() and passing it to ViewRecentlyPresenterFactory.asViewRecentlyFragment.
 */
package com.talrarix.android.app.main.viewrecently;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class ViewRecentlyFragmentProvider implements Factory<ViewRecentlyFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public ViewRecentlyFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ViewRecentlyFragment get() {
      return provide(fragmentProvider.get());
    }

    public static ViewRecentlyFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new ViewRecentlyFragmentProvider(fragmentProvider);
    }


    /**
     * Static form for callers that already hold the Fragment; a null result fails with a
     * NullPointerException.
     */
    public static ViewRecentlyFragment provide(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(ViewRecentlyPresenterFactory.INSTANCE.asViewRecentlyFragment(fragment));
    }
}
