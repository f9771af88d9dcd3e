/*
 * Receives the old and new URL of a redirect and may report failure by throwing RedirectException.
 */
package com.belritra.datacapture.core;

import java.net.URL;

public interface RedirectListener {

  void onRedirect(URL oldURL, URL newURL) throws NetworkErrors.RedirectException;
}
