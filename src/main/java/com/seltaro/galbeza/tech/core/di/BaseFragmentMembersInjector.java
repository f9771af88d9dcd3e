/*
 * Fills a `BaseFragment`'s injected fields. `injectMembers` takes one value from each provider,
 * presenter first and then the permission checker, and writes each directly into the instance's
 * fields through the static helpers. The helpers can also set a single field without going through
 * the providers.
 */
package com.seltaro.galbeza.tech.core.di;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.view.ViewProvider;

public final class BaseFragmentMembersInjector<T extends BasePresenter<?>, B extends ViewProvider> implements MembersInjector<BaseFragment<T, B>> {
    private final Provider<T> presenterProvider;
    private final Provider<app.base.ui.PermissionChecker> authenticatedUserUseCaseProvider;

    public BaseFragmentMembersInjector(Provider<T> presenterProvider, Provider<app.base.ui.PermissionChecker> authenticatedUserUseCaseProvider) {
        this.presenterProvider = presenterProvider;
        this.authenticatedUserUseCaseProvider = authenticatedUserUseCaseProvider;
    }

    @Override
    public void injectMembers(BaseFragment<T, B> instance) {
        injectPresenter(instance, presenterProvider.get());
        injectDependency(instance, authenticatedUserUseCaseProvider.get());
    }

    /**
     * Stores the `PermissionChecker` in the instance's `authenticatedUserUseCase` field.
     */
    public static <T extends BasePresenter<?>, B extends ViewProvider> void injectDependency(BaseFragment<T, B> instance, app.base.ui.PermissionChecker authenticatedUserUseCase) {
        instance.authenticatedUserUseCase = authenticatedUserUseCase;
    }

    public static <T extends BasePresenter<?>, B extends ViewProvider> void injectPresenter(BaseFragment<T, B> instance, T presenter) {
        instance.presenter = presenter;
    }
}
