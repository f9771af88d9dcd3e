package com.belritra.datacapture.core

import java.net.URL

/**
 * Validates that redirections in HTTP(s) requests don't involve a change in target hostname.
 * Upon detecting a change in target host related to a redirection an [NetworkErrors.RedirectException]
 * is thrown.
 */
internal class RedirectHostValidator : RedirectListener {
    @Throws(NetworkErrors.RedirectException::class)
    override fun onRedirect(originalUrl: URL, connectionUrl: URL) {
        // Only hosts are compared; scheme, port and path may change. For example, an http-to-https
        // redirect on the same host passes.
        if (originalUrl.host != connectionUrl.host) {
            throw NetworkErrors.RedirectException(
                originalHost = originalUrl.host,
                redirectHost = connectionUrl.host
            )
        }
    }
}
