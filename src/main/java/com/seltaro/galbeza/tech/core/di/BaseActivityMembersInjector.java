package com.seltaro.galbeza.tech.core.di;

import dagger.MembersInjector;

import app.view.a_2;

public final class BaseActivityMembersInjector<T extends BasePresenter<?>, B extends a_2> implements MembersInjector<BaseActivity<T, B>> {
    /**
     * Writes the use case straight into the activity's field, overwriting any previous value.
     */
    public static <T extends BasePresenter<?>, B extends a_2> void injectDependency(BaseActivity<T, B> instance, il.b_2 authenticatedUserUseCase) {
        instance.authenticatedUserUseCase = authenticatedUserUseCase;
    }

    public static <T extends BasePresenter<?>, B extends a_2> void injectPresenter(BaseActivity<T, B> instance, T presenter) {
        // The presenter must match the activity's T parameter. It is stored as given.
        instance.presenter = presenter;
    }
}
