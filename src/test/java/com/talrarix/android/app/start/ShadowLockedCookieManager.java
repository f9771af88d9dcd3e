package com.talrarix.android.app.start;

import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;
import android.webkit.ValueCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Test stand-in for the device's cookie manager, which may be used from several threads: the app
 * sets its store cookies on io threads while the main thread reads them. Robolectric's own keeps
 * its cookies in a plain list (reads and writes from two threads threw), so this one takes a lock
 * around each call. Registered for every test in src/test/resources/robolectric.properties.
 */
@Implements(CookieManager.class)
public class ShadowLockedCookieManager {
  private static CookieManager instance;

  @Resetter
  public static synchronized void reset() {
    instance = null;
  }

  @Implementation
  protected static synchronized CookieManager getInstance() {
    if (instance == null) {
      instance = new Locked();
    }
    return instance;
  }

  private static final class Locked extends RoboCookieManager {
    @Override public synchronized void setCookie(String url, String value) { super.setCookie(url, value); }
    @Override public synchronized void setCookie(String url, String value, ValueCallback<Boolean> callback) { super.setCookie(url, value, callback); }
    @Override public synchronized String getCookie(String url) { return super.getCookie(url); }
    @Override public synchronized String getCookie(String url, boolean privateBrowsing) { return super.getCookie(url, privateBrowsing); }
    @Override public synchronized void removeAllCookies(ValueCallback<Boolean> callback) { super.removeAllCookies(callback); }
    @Override public synchronized void removeSessionCookies(ValueCallback<Boolean> callback) { super.removeSessionCookies(callback); }
    @Override public synchronized void removeAllCookie() { super.removeAllCookie(); }
    @Override public synchronized void removeSessionCookie() { super.removeSessionCookie(); }
    @Override public synchronized void removeExpiredCookie() { super.removeExpiredCookie(); }
    @Override public synchronized boolean hasCookies() { return super.hasCookies(); }
    @Override public synchronized boolean hasCookies(boolean privateBrowsing) { return super.hasCookies(privateBrowsing); }
  }
}
