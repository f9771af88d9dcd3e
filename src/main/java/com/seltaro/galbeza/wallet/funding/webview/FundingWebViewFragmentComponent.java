/*
 * Declares the injection entry point a component uses to fill a FundingWebViewFragment's members.
 */
package com.seltaro.galbeza.wallet.funding.webview;

public interface FundingWebViewFragmentComponent {
    void injectFragment(FundingWebViewFragment fragment);
}
