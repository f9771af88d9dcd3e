package com.seltaro.galbeza.webview.errorscreen.fragments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorScreenFragmentProvider2 implements Factory<ErrorScreenFragment> {
  public static ErrorScreenFragment provideFragment(Fragment fragment) {
    // Throws NullPointerException if the conversion returns null for this fragment.
    return Preconditions.checkNotNullFromProvides(ErrorScreenFragmentProvider.INSTANCE.asErrorScreenFragment(fragment));
  }
}
