/*
 * Dagger factory for AboutFragmentPresenter. get reads an AboutView from the provider on each call
 * and hands it to the static create, which asks AboutFragmentProvider.INSTANCE.createPresenter for
 * the presenter.
 */
package com.seltaro.galbeza.brandpage.fragments.pager.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutFragmentPresenterFactory implements Factory<AboutFragmentPresenter> {
    private final javax.inject.Provider<AboutView> viewProvider;

    public AboutFragmentPresenterFactory(javax.inject.Provider<AboutView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public AboutFragmentPresenter get() {
      return create(viewProvider.get());
    }

    public static AboutFragmentPresenterFactory create(javax.inject.Provider<AboutView> viewProvider) {
      return new AboutFragmentPresenterFactory(viewProvider);
    }


    public static AboutFragmentPresenter create(AboutView view) {
        // A null presenter is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(AboutFragmentProvider.INSTANCE.createPresenter(view));
    }
}
