package app.di2;

import android.webkit.CookieManager;

public final class CookieManagerFactory implements dagger.internal.Factory<CookieManager> {
  /**
   * WebView cookie store, obtained through the module with no other inputs.
   */
  public static CookieManager provideCookieManager(NetworkModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCookieManager());
  }
}
