/*
 * Exposes NetworkModule's CookieManager to the graph, with a null result rejected by
 * checkNotNullFromProvides as a NullPointerException.
 */
package app.di2;

import android.webkit.CookieManager;

public final class CookieManagerFactory implements dagger.internal.Factory<CookieManager> {
  private final NetworkModule module;

  public CookieManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    // Takes no other dependencies, so only the module decides which CookieManager is returned.
    return provideCookieManager(module);
  }

  public static CookieManagerFactory create(NetworkModule module) {
    return new CookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(NetworkModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCookieManager());
  }
}
