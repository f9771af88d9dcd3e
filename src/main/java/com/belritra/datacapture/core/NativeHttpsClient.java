/*
 * Contract for an HTTPS client that can be enabled or disabled, accepts a callback, and executes a
 * NativeHttpsRequest into a NativeHttpsResponse.
 */
package com.belritra.datacapture.core;

import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest;

import org.jetbrains.annotations.NotNull;

public interface NativeHttpsClient {
    void setEnabled(boolean enabled);

    void setCallback(@NotNull NativeHttpsCallback callback);

    @NotNull
    NativeHttpsResponse execute(@NotNull NativeHttpsRequest request);

}
