package com.seltaro.galbeza.brandpage.fragments.pager.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutFragmentPresenterFactory implements Factory<AboutFragmentPresenter> {

    /**
     * Builds the presenter for the given view. A null result throws instead of being provided.
     */
    public static AboutFragmentPresenter create(AboutView view) {
        return Preconditions.checkNotNullFromProvides(AboutFragmentProvider.instance.createPresenter(view));
    }
}
