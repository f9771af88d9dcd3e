package com.seltaro.galbeza.user.fragments.signin;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInFragmentFactory implements Factory<SignInFragment> {
    public static SignInFragment fromFragment(Fragment fragment) {
        // The fragment comes from the shared SignInFragmentModule.INSTANCE object.
        return Preconditions.checkNotNullFromProvides(SignInFragmentModule.INSTANCE.asSignInFragment(fragment));
    }
}
