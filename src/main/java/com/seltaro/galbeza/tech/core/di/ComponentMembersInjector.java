package com.seltaro.galbeza.tech.core.di;

import dagger.MembersInjector;

public final class ComponentMembersInjector implements MembersInjector<AuthGateFragment> {
    public static void injectDependency(AuthGateFragment instance, app.base.ui.PermissionChecker authenticatedUserUseCase) {
        // Plain field write that replaces any earlier value without checking the argument.
        instance.authenticatedUserUseCase = authenticatedUserUseCase;
    }
}
