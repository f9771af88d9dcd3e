/*
 * Declares the call that Hilt_WebviewFragment makes on its component to inject a WebviewFragment.
 */
package com.seltaro.galbeza.deeplinking.fragment;

public interface WebviewFragmentInjector {
   void injectWebviewFragment(WebviewFragment webviewFragment);
}
