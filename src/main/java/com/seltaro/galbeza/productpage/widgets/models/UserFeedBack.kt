/*
 * Sealed feedback type holding either a review, or a question that may also carry an answering
 * user.
 */
package com.seltaro.galbeza.productpage.widgets.models

sealed class UserFeedBack {
    data class Review(val id: String, val owner: User, val review: ReviewFeedBack) :
        UserFeedBack()

    data class Question(
        val id: String,
        val owner: User,
        val answer: User?,
        val review: ReviewFeedBack
    ) : UserFeedBack()
}
