package com.talrarix.android.app.main.deleteaccount;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountFragmentProvider implements Factory<DeleteAccountFragment> {

    public static DeleteAccountFragment provide(Fragment fragment) {
        // A null result from castToDeleteAccountFragment throws here instead of being provided.
        return Preconditions.checkNotNullFromProvides(DeleteAccountFactory.INSTANCE.castToDeleteAccountFragment(fragment));
    }
}
