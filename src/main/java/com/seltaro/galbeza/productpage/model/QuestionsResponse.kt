/*
 * Mirrors the questions response; Gson fills metadata from the "_metadata" key, and questions may
 * be null.
 */
package com.seltaro.galbeza.productpage.model

import com.google.gson.annotations.SerializedName

data class QuestionsResponse(
    val totalResults: Int,
    val questions: List<Question>?,
    @field:SerializedName("_metadata") val metadata: Metadata
)
