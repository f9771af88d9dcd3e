/*
 * Dagger factory for ConnectionErrorPresenter. get() passes the stored view to
 * ConnectionErrorFragmentHelper.INSTANCE.createPresenter, and checkNotNullFromProvides throws on a
 * null result.
 */
package com.seltaro.galbeza.onboarding.fragments.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionErrorFragmentPresenterProvider implements Factory<ConnectionErrorPresenter> {
    @Override
    public ConnectionErrorPresenter get() {
        return provide(view);
    }

    /**
     * Fixed at construction, so every get() uses this same view.
     */
    private final ConnectionErrorView view;

    public ConnectionErrorFragmentPresenterProvider(ConnectionErrorView view) {
        this.view = view;
    }

    public static ConnectionErrorPresenter provide(ConnectionErrorView view) {
        return Preconditions.checkNotNullFromProvides(ConnectionErrorFragmentHelper.INSTANCE.createPresenter(view));
    }
}
