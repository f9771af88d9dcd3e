package com.seltaro.galbeza.messagecenter.ui.list;

import androidx.fragment.app.Fragment;

public final class MessagesFragmentProvider implements dagger.internal.Factory<MessagesFragment> {
    /**
     * Turning the Fragment into a MessagesFragment is left to MessagesModule.asMessagesFragment.
     */
    public static MessagesFragment provide(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MessagesModule.INSTANCE.asMessagesFragment(fragment));
    }
}
