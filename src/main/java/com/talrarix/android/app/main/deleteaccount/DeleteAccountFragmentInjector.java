/*
 * Declares the callback a component uses to inject a DeleteAccountFragment's members.
 */
package com.talrarix.android.app.main.deleteaccount;

public interface DeleteAccountFragmentInjector {
    void inject(DeleteAccountFragment fragment);
}
