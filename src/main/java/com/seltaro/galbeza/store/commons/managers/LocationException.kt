/*
 * Single-instance location errors: permission denied, refresh pending, settings unchangeable.
 */
package com.seltaro.galbeza.store.commons.managers

sealed class LocationException : Exception() {
    object LocationPermissionDenied : LocationException()
    object RefreshInProgress : LocationException()
    object SettingsPermissionDenied : LocationException()
}
