/*
 * Groups four party-type string constants under a source-retained annotation, which leaves no
 * trace at runtime.
 */
package com.seltaro.galbeza.search_commons.models.offers

@Retention(AnnotationRetention.SOURCE)
annotation class PartyType {
    companion object {
        const val UNKNOWN = "UNKNOWN"
        const val FIRSTPARTY = "FIRSTPARTY"
        const val SECONDPARTY = "SECONDPARTY"
        const val THIRDPARTY = "THIRDPARTY"
    }
}
