package com.seltaro.galbeza.user.fragments.signin;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.CredentialsManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInFragmentPresenterFactory implements Factory<SignInFragmentPresenter> {
    /**
     * Arguments pass unchanged to SignInFragmentModule.INSTANCE.providePresenter in this order.
     * Adding or reordering parameters there must be mirrored here.
     */
    public static SignInFragmentPresenter createPresenter(SignInView view, UserManager userManager, StoreManager storeManager, CredentialsManager credentialsManager, CountryConfigManager countryConfigManager) {
        return Preconditions.checkNotNullFromProvides(SignInFragmentModule.INSTANCE.providePresenter(view, userManager, storeManager, credentialsManager, countryConfigManager));
    }
}
