package com.talrarix.android.app.fragments.user;

/**
 * injectIfNecessary casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface NewUserFragmentInjector {
  void injectNewUserFragment(NewUserFragment fragment);
}
