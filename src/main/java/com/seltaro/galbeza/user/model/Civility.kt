package com.seltaro.galbeza.user.model

/**
 * Enumération des valeurs autorisées pour la civilité.
 */
enum class Civility {
    /**
     * Customer parcels these by name, so renaming a constant breaks unparcelling.
     */
    UNKNOWN,
    MR,
    MRS
}
