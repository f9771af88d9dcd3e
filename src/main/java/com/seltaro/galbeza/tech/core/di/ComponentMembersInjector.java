/*
 * Fills an `AuthGateFragment`'s single injected field. `injectMembers` takes a `PermissionChecker`
 * from the provider on each call and writes it into the instance's `authenticatedUserUseCase`
 * field through the static helper, which can also be called directly.
 */
package com.seltaro.galbeza.tech.core.di;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ComponentMembersInjector implements MembersInjector<AuthGateFragment> {
    private final Provider<app.base.ui.PermissionChecker> authenticatedUserUseCaseProvider;

    public ComponentMembersInjector(Provider<app.base.ui.PermissionChecker> authenticatedUserUseCaseProvider) {
        this.authenticatedUserUseCaseProvider = authenticatedUserUseCaseProvider;
    }

    @Override
    public void injectMembers(AuthGateFragment instance) {
        injectDependency(instance, authenticatedUserUseCaseProvider.get());
    }

    public static void injectDependency(AuthGateFragment instance, app.base.ui.PermissionChecker authenticatedUserUseCase) {
        instance.authenticatedUserUseCase = authenticatedUserUseCase;
    }
}
