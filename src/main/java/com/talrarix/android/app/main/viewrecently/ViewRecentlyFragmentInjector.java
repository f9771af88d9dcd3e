/*
 * Declares the callback a component uses to inject a ViewRecentlyFragment's members.
 */
package com.talrarix.android.app.main.viewrecently;

public interface ViewRecentlyFragmentInjector {
    void inject(ViewRecentlyFragment fragment);
}
