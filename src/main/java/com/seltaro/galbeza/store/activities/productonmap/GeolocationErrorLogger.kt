/*
 * Reports a map geolocation failure to Crashlytics as a non-fatal exception, wrapping the original
 * error as its cause so that its stack trace is kept.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object GeolocationErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(
            Exception("Unable to getMap from the ProductOnMapActivityPresenter", error),
        )
    }
}
