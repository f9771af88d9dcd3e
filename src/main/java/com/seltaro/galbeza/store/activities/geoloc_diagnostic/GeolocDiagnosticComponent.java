package com.seltaro.galbeza.store.activities.geoloc_diagnostic;

public interface GeolocDiagnosticComponent {
    /**
     * Hilt_GeolocDiagnosticActivity casts generatedComponent() to this type before calling this.
     */
    void injectActivity(GeolocDiagnosticActivity activity);
}
