/*
 * Fills a `BaseDialogFragment`'s presenter field. `injectMembers` takes a presenter from the
 * provider on each call and writes it directly into the instance through the static helper, which
 * can also be called on its own.
 */
package com.seltaro.galbeza.tech.core.di;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.view.ViewProvider;

public final class PresenterMembersInjector<T extends BasePresenter<?>, B extends ViewProvider> implements MembersInjector<BaseDialogFragment<T, B>> {
    private final Provider<T> presenterProvider;

    public PresenterMembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BaseDialogFragment<T, B> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static <T extends BasePresenter<?>, B extends ViewProvider> void injectPresenter(BaseDialogFragment<T, B> instance, T presenter) {
        instance.presenter = presenter;
    }
}
