/*
 * Binds WebviewFragment by converting the current Fragment binding through
 * WebviewFragmentFactory.INSTANCE.asWebviewFragment; there is no create helper, only the
 * constructor.
 */
package com.seltaro.galbeza.deeplinking.fragment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class WebviewFragmentProvider implements Factory<WebviewFragment> {
   private final Provider<Fragment> fragmentProvider;

   public WebviewFragmentProvider(Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public WebviewFragment get() {
      // Nothing is cached: each call converts whatever the Fragment provider returns at that
      // moment.
      return provide(fragmentProvider.get());
   }


   public static WebviewFragment provide(Fragment fragment) {
      // The fragment comes from WebviewFragmentFactory.INSTANCE and passes through
      // Preconditions.checkNotNullFromProvides before it is returned.
      return Preconditions.checkNotNullFromProvides(WebviewFragmentFactory.INSTANCE.asWebviewFragment(fragment));
   }
}
