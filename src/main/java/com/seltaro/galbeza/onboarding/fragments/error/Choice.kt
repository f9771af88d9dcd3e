package com.seltaro.galbeza.onboarding.fragments.error

/**
 * Choices the connection error screen returns to the previous entry.
 */
enum class Choice {
    Reload,
    ShowLoyalty,
}
