package com.seltaro.galbeza.productpage.model

/**
 * The answers of one question; answers may be null in the payload.
 */
data class Answers(
    val totalResults: Int = 0,
    val answers: List<Answer>? = null
)
