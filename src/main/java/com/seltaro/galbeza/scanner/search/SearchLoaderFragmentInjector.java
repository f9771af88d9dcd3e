/*
 * Component-side entry point that injects the SearchLoaderFragment.
 */
package com.seltaro.galbeza.scanner.search;

public interface SearchLoaderFragmentInjector {
  void injectFragment(SearchLoaderFragment fragment);
}
