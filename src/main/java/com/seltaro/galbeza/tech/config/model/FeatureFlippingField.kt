package com.seltaro.galbeza.tech.config.model

/**
 * Annotation listing the feature flipping keys of the app.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FeatureFlippingField {
    /**
     * Const keys are inlined at each use; with SOURCE retention the annotation itself is dropped
     * at compile time.
     */
    companion object {
        const val FEATURE_DATADOG = "FEATURE_DATADOG"
        const val FEATURE_NFC_BANNER = "FEATURE_NFC_BANNER"
        const val FEATURE_CONTEXT_BANNER = "FEATURE_CONTEXT_BANNER"
        const val PIANO_ANALYTICS_ENABLED = "PIANO_ANALYTICS_ENABLED"
    }
}
