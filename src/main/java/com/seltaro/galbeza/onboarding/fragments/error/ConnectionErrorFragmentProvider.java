/*
 * Dagger factory that casts the stored Fragment to ConnectionErrorFragment through
 * ConnectionErrorFragmentHelper.INSTANCE.asConnectionErrorFragment. checkNotNullFromProvides
 * rejects a null result.
 */
package com.seltaro.galbeza.onboarding.fragments.error;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionErrorFragmentProvider implements Factory<ConnectionErrorFragment> {
    @Override
    public ConnectionErrorFragment get() {
        return provide(fragment);
    }

    private final Fragment fragment;

    public ConnectionErrorFragmentProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static so callers can do the conversion without a factory instance.
     */
    public static ConnectionErrorFragment provide(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(ConnectionErrorFragmentHelper.INSTANCE.asConnectionErrorFragment(fragment));
    }
}
