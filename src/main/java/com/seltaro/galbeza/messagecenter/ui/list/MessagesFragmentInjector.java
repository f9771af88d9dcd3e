/*
 * Single injection method that the component exposes for MessagesFragment.
 */
package com.seltaro.galbeza.messagecenter.ui.list;

public interface MessagesFragmentInjector {
    void inject(MessagesFragment messagesFragment);
}
