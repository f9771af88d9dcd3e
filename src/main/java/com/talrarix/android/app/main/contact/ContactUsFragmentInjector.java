package com.talrarix.android.app.main.contact;

/**
 * injectIfNecessary casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface ContactUsFragmentInjector {
  void injectContactUsFragment(ContactUsFragment fragment);
}
