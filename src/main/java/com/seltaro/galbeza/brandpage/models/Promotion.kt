/*
 * Holds one promotion's id, title and informational text.
 */
package com.seltaro.galbeza.brandpage.models

data class Promotion(
    val id: String,
    val title: String,
    val information: String
)
