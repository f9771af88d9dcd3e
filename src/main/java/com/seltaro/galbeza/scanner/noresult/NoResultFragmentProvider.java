package com.seltaro.galbeza.scanner.noresult;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoResultFragmentProvider implements Factory<ScannerNoResultFragment> {
  public static ScannerNoResultFragment provideFragment(Fragment fragment) {
    // Adapts the fragment through the shared ScannerNoResultMvpFactory instance; nothing is held
    // here.
    return Preconditions.checkNotNullFromProvides(ScannerNoResultMvpFactory.instance.asScannerNoResultFragment(fragment));
  }
}
