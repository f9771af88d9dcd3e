@file:JvmName("SslSocketFactoryCreatorProvider")

package com.belritra.datacapture.core

/**
 * Created on the first getCreator() call. The default lazy mode is synchronized, so every thread
 * gets the same instance.
 */
private val creatorInstance by lazy {
    TrustManagerSslSocketFactoryCreator(TrustManagerProviderImpl())
}

/**
 * Provides one instance for every app instance of the [TrustManagerSslSocketFactoryCreator] class.
 */
internal fun getCreator(): SslSocketFactoryCreator {
    return creatorInstance
}
