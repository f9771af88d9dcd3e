/*
 * Exposes the active FeedbacksFragment as a factory: each get() takes the current Fragment from
 * the injected provider and hands it to FeedbacksFactory to obtain the typed fragment.
 */
package com.talrarix.android.app.main.contact.feedbacks;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class FeedbacksFragmentProvider implements Factory<FeedbacksFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public FeedbacksFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FeedbacksFragment get() {
      return provide(fragmentProvider.get());
    }

    public static FeedbacksFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new FeedbacksFragmentProvider(fragmentProvider);
    }


    /**
     * Rejects a null result from asFeedbacksFragment with a NullPointerException, so consumers
     * never receive null from here.
     */
    public static FeedbacksFragment provide(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(FeedbacksFactory.INSTANCE.asFeedbacksFragment(fragment));
    }
}
