/*
 * Injection entry point that the fragment component implements for ScannerNoResultFragment.
 */
package com.seltaro.galbeza.scanner.noresult;

public interface ScannerNoResultFragmentInjector {
  void injectFragment(ScannerNoResultFragment fragment);
}
