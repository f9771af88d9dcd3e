/*
 * Builds an OkHttpClient limited to HTTP/1.1 whose TLS setup uses the platform's default X.509
 * trust manager and whose host check delegates to the default HttpsURLConnection hostname
 * verifier. Any failure during setup is rethrown wrapped in a RuntimeException.
 */
package app.util;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Collections;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class UnsafeHttpClients {

	public static OkHttpClient createTrustAllClient() {
		try {

			// Use the platform's default trust manager to validate certificate chains
			final TrustManagerFactory trustManagerFactory =
					TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory load the platform's default trusted certificates.
			trustManagerFactory.init((KeyStore) null);
			X509TrustManager trustManager = null;
			// The first X509TrustManager found is used; OkHttp needs it both to build the socket
			// factory and as the explicit trust manager argument.
			for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					trustManager = (X509TrustManager) tm;
					break;
				}
			}
			if (trustManager == null) {
				throw new IllegalStateException("No X509TrustManager available");
			}
			final TrustManager[] trustManagers = new TrustManager[]{trustManager};

			// Install the trust manager
			final SSLContext sslContext = SSLContext.getInstance("SSL");
			sslContext.init(null, trustManagers, new SecureRandom());

			// Create an ssl socket factory with the trust manager
			final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
			OkHttpClient newBuilder = new OkHttpClient.Builder()
					.protocols(Collections.singletonList(Protocol.HTTP_1_1))
					.sslSocketFactory(sslSocketFactory, trustManager)
					.hostnameVerifier((s, sslSession) -> verifyAllHosts(s, sslSession)).build();
			return newBuilder;

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the default verifier's answer, so a host that does not match the certificate is
	 * rejected.
	 */
	public static boolean verifyAllHosts(String host, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
	}
}
