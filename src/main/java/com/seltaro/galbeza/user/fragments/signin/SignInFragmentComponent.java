/*
 * Hilt_SignInFragment.inject casts its component to this type to inject SignInFragment.
 */
package com.seltaro.galbeza.user.fragments.signin;

public interface SignInFragmentComponent {
    void injectFragment(SignInFragment signInFragment);
}
