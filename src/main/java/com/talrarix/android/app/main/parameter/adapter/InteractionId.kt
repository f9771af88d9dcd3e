package com.talrarix.android.app.main.parameter.adapter

/**
 * Used to identify the interaction on click of a subsequent user interface.
 */
enum class InteractionId {
    /**
     * Declaration order fixes each ordinal, so reordering changes every ordinal after it.
     */
    NoInteraction,
    Fingerprint,
    ResearchHistory,
    ConsultationHistory,
    Notification,
    Gdpr,
    Country,
    Language,
    DeleteAccount,
}
