package com.seltaro.galbeza.tech.core.di;

import dagger.MembersInjector;

import app.view.ViewProvider;

public final class PresenterMembersInjector<T extends BasePresenter<?>, B extends ViewProvider> implements MembersInjector<BasePresenterHost<T, B>> {
    public static <T extends BasePresenter<?>, B extends ViewProvider> void injectPresenter(BasePresenterHost<T, B> instance, T presenter) {
        // Stores the presenter on the host directly, replacing any earlier one.
        instance.presenter = presenter;
    }
}
