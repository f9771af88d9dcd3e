/*
 * Groups a list of questions with their total count and paging metadata.
 */
package com.seltaro.galbeza.productpage.model

data class Questions(
    val totalResults: Int = 0,
    val questions: List<Question> = emptyList(),
    val metadata: Metadata
)
