package com.talrarix.android.app.main.viewrecently;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewRecentlyFragmentProvider implements Factory<ViewRecentlyFragment> {

    public static ViewRecentlyFragment provide(Fragment fragment) {
        // The cast is done by ViewRecentlyPresenterFactory. A null result throws instead of being
        // provided.
        return Preconditions.checkNotNullFromProvides(ViewRecentlyPresenterFactory.INSTANCE.asViewRecentlyFragment(fragment));
    }
}
