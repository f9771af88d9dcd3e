/*
 * Declares the one injection method that Hilt_MessageFragment casts its component to.
 */
package com.seltaro.galbeza.messagecenter.ui.detail;

public interface MessageFragmentComponent {
  void inject(MessageFragment fragment);
}
