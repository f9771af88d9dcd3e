/*
 * Declares the callback a component uses to inject a SettingsFragment's members.
 */
package com.talrarix.android.app.main.parameter;

public interface SettingsFragmentInjector {
    void inject(SettingsFragment fragment);
}
