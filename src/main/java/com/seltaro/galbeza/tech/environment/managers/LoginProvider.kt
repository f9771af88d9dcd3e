package com.seltaro.galbeza.tech.environment.managers

/**
 * Social sign-in providers; provider is the value of the authorize URL's "provider" parameter.
 */
enum class LoginProvider(val provider: String) {
    FACEBOOK("facebook"),
    GOOGLE("google"),
    APPLE("apple")
}
