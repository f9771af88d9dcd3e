package com.seltaro.galbeza.messagecenter.ui.detail;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageFragmentProvider implements Factory<MessageFragment> {
  public static MessageFragment provideMessageFragment(Fragment fragment) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // fragment.
    return Preconditions.checkNotNullFromProvides(MessageFragmentModule.INSTANCE.provideMessageFragment(fragment));
  }
}
