/*
 * Rebuilds a Question with defaults filled in. A null medias becomes an empty list and a null
 * nickname becomes an empty string. submission is copied field by field, and a null submission
 * stays null.
 */
package com.seltaro.galbeza.productpage.model.business

import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.productpage.model.Submission
import com.seltaro.galbeza.tech.core.model.MapperUi

internal class QuestionMapper : MapperUi<Question, Question>() {

    override fun map(item: Question): Question {
        // These !! calls throw NullPointerException when id, productId or summary is null.
        val id = item.id!!
        val productId = item.productId!!
        val details = item.details
        val summary = item.summary!!
        val medias = item.medias ?: listOf()
        val totalAnswer = item.totalAnswer
        val nickname = item.nickname ?: ""
        // Only id and time are carried into the new Submission.
        val submission = item.submission?.let { Submission(id = it.id, time = it.time) }

        return Question(
            id = id,
            productId = productId,
            details = details,
            summary = summary,
            medias = medias,
            totalAnswer = totalAnswer,
            nickname = nickname,
            submission = submission
        )
    }

    /**
     * nickname is also required here, even though map could default it to an empty string.
     */
    override fun validator(item: Question): Boolean {
        val items = listOf(item.id, item.nickname, item.productId, item.summary)
        return items.all { value -> value != null }
    }
}
