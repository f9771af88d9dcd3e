/*
 * Component contract used by Hilt_CategorySearchFragment to inject CategorySearchFragment.
 */
package com.seltaro.galbeza.scanner.search;

public interface CategorySearchFragmentInjector {
  void injectFragment(CategorySearchFragment fragment);
}
