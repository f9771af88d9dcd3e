/*
 * Supplies an array of extended X.509 trust managers through a single getter.
 */
package com.belritra.datacapture.core;

import com.belritra.datacapture.core.internal.module.https.trusts.ExtendedX509TrustManager;

public interface TrustManagerProvider {

  ExtendedX509TrustManager[] getTrustManagers();
}
