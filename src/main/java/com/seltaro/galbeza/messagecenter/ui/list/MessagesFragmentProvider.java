package com.seltaro.galbeza.messagecenter.ui.list;

import androidx.fragment.app.Fragment;

public final class MessagesFragmentProvider implements dagger.internal.b_2<MessagesFragment> {
    /**
     * Turning the Fragment into a MessagesFragment is left to MessagesModule.asMessagesFragment.
     */
    public static MessagesFragment provide(Fragment fragment) {
        return dagger.internal.c_2.d(MessagesModule.INSTANCE.asMessagesFragment(fragment));
    }
}
