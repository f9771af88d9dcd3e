package com.seltaro.galbeza.brandpage.fragments.pager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagerAboutFragmentPresenterFactory implements Factory<PagerAboutFragmentPresenter> {

    /**
     * Builds the presenter for the given view. A null result throws instead of being provided.
     */
    public static PagerAboutFragmentPresenter create(PagerAboutFragmentView view) {
        return Preconditions.checkNotNullFromProvides(PagerAboutFragmentProvider.instance.createPresenter(view));
    }
}
