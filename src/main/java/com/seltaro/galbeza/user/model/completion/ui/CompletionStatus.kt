/*
 * Parses status text into a completion state, ignoring case and falling back to Unknown.
 */
package com.seltaro.galbeza.user.model.completion.ui

enum class CompletionStatus {
    Complete,
    Incomplete,
    Unknown;

    companion object {
        operator fun invoke(value: String) =
            CompletionStatus.values().firstOrNull {
                // Both sides are lowercased, so "COMPLETE" or "complete" both match Complete.
                it.name.lowercase() == value.lowercase()
            } ?: Unknown
    }
}
