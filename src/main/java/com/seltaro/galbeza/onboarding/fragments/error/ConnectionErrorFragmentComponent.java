/*
 * The entry point Hilt_ConnectionErrorFragment casts its component to when injecting a
 * ConnectionErrorFragment.
 */
package com.seltaro.galbeza.onboarding.fragments.error;

public interface ConnectionErrorFragmentComponent {
    void injectFragment(ConnectionErrorFragment fragment);
}
