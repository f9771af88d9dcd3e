package com.seltaro.galbeza.tech.core.di;

import dagger.MembersInjector;

import app.view.a_2;

public final class PresenterMembersInjector<T extends BasePresenter<?>, B extends a_2> implements MembersInjector<BasePresenterHost<T, B>> {
    public static <T extends BasePresenter<?>, B extends a_2> void injectPresenter(BasePresenterHost<T, B> instance, T presenter) {
        // Stores the presenter on the host directly, replacing any earlier one.
        instance.presenter = presenter;
    }
}
