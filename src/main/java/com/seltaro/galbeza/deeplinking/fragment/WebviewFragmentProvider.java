package com.seltaro.galbeza.deeplinking.fragment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebviewFragmentProvider implements Factory<WebviewFragment> {

   public static WebviewFragment provide(Fragment fragment) {
      // The fragment comes from WebviewFragmentFactory.INSTANCE and passes through Preconditions.d
      // before it is returned.
      return Preconditions.checkNotNullFromProvides(WebviewFragmentFactory.INSTANCE.asWebviewFragment(fragment));
   }
}
