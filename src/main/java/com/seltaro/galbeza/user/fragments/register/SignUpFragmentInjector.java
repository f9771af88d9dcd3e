/*
 * Hilt_SignUpFragment casts its fragment component to this type to inject itself.
 */
package com.seltaro.galbeza.user.fragments.register;

public interface SignUpFragmentInjector {
    void injectFragment(SignUpFragment fragment);
}
