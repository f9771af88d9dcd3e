/*
 * Dagger factory for PagerAboutFragmentPresenter. get reads the PagerAboutFragmentView from the
 * provider on every call and passes it to the static create, which takes the presenter from
 * PagerAboutFragmentProvider.INSTANCE.createPresenter.
 */
package com.seltaro.galbeza.brandpage.fragments.pager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagerAboutFragmentPresenterFactory implements Factory<PagerAboutFragmentPresenter> {
    private final javax.inject.Provider<PagerAboutFragmentView> viewProvider;

    public PagerAboutFragmentPresenterFactory(javax.inject.Provider<PagerAboutFragmentView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public PagerAboutFragmentPresenter get() {
      return create(viewProvider.get());
    }

    public static PagerAboutFragmentPresenterFactory create(javax.inject.Provider<PagerAboutFragmentView> viewProvider) {
      return new PagerAboutFragmentPresenterFactory(viewProvider);
    }


    public static PagerAboutFragmentPresenter create(PagerAboutFragmentView view) {
        // A null presenter becomes a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(PagerAboutFragmentProvider.INSTANCE.createPresenter(view));
    }
}
