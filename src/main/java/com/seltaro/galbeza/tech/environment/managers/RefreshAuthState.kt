/*
 * Lists refresh outcomes pushed to observers; only failure is signalled.
 */
package com.seltaro.galbeza.tech.environment.managers

enum class RefreshAuthState {
    FAILED
}
