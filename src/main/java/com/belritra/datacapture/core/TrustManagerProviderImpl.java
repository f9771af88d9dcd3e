/*
 * Returns a new two-element array on each call, a PermissiveTrustManager followed by an
 * AllowExpiredCertificatesTrustManager, so a caller changing the array does not affect later
 * calls.
 */
package com.belritra.datacapture.core;

import com.belritra.datacapture.core.internal.module.https.trusts.AllowExpiredCertificatesTrustManager;
import com.belritra.datacapture.core.internal.module.https.trusts.ExtendedX509TrustManager;

public final class TrustManagerProviderImpl implements TrustManagerProvider {

  @Override
  public ExtendedX509TrustManager[] getTrustManagers() {
    return new ExtendedX509TrustManager[] {
      new PermissiveTrustManager(), new AllowExpiredCertificatesTrustManager()
    };
  }
}
