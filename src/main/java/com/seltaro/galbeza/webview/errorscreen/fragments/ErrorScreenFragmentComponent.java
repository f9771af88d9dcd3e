/*
 * Declares the injection entry point a component uses to fill an ErrorScreenFragment's members.
 */
package com.seltaro.galbeza.webview.errorscreen.fragments;

public interface ErrorScreenFragmentComponent {
    void injectFragment(ErrorScreenFragment fragment);
}
