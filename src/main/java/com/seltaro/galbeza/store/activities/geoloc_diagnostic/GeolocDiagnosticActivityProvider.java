package com.seltaro.galbeza.store.activities.geoloc_diagnostic;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class GeolocDiagnosticActivityProvider implements b_2<GeolocDiagnosticActivity> {
    /**
     * Narrows the given Activity through GeolocDiagnosticFactory.castActivity, then passes the
     * result through Preconditions.d.
     */
    public static GeolocDiagnosticActivity provideActivity(Activity activity) {
        return Preconditions.d(GeolocDiagnosticFactory.instance.castActivity(activity));
    }
}
