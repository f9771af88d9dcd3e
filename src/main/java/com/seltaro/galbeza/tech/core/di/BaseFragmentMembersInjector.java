package com.seltaro.galbeza.tech.core.di;

import dagger.MembersInjector;

import app.view.a_2;

public final class BaseFragmentMembersInjector<T extends BasePresenter<?>, B extends a_2> implements MembersInjector<BaseFragment<T, B>> {
    public static <T extends BasePresenter<?>, B extends a_2> void injectDependency(BaseFragment<T, B> instance, il.b_2 authenticatedUserUseCase) {
        // Writes the use case straight into the fragment's field, overwriting any previous value.
        instance.authenticatedUserUseCase = authenticatedUserUseCase;
    }

    public static <T extends BasePresenter<?>, B extends a_2> void injectPresenter(BaseFragment<T, B> instance, T presenter) {
        // The presenter must match the fragment's T parameter. It is stored as given.
        instance.presenter = presenter;
    }
}
