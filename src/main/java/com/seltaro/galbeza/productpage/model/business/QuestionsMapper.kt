/*
 * Turns a QuestionsResponse into Questions. Each question goes through QuestionMapper.convert, and
 * a null questions list becomes empty. The metadata is copied, and current is the one metadata
 * field that validator requires.
 */
package com.seltaro.galbeza.productpage.model.business

import com.seltaro.galbeza.productpage.model.Metadata
import com.seltaro.galbeza.productpage.model.Questions
import com.seltaro.galbeza.productpage.model.QuestionsResponse
import com.seltaro.galbeza.tech.core.model.MapperUi

internal class QuestionsMapper : MapperUi<QuestionsResponse, Questions>() {

    private val qMapper = QuestionMapper()

    override fun map(item: QuestionsResponse): Questions {
        val totalResults = item.totalResults
        val questions = item.questions ?: listOf()
        // Any question for which convert returns null is dropped, so the result can be shorter
        // than the input.
        val questionsMapped = questions.mapNotNull { qMapper.convert(it) }
        val metadata = item.metadata.let {
            Metadata(
                page = it.page,
                limit = it.limit,
                total = it.total,
                nbPage = it.nbPage,
                current = it.current!!,
                previous = it.previous,
                next = it.next
            )
        }
        return Questions(totalResults, questionsMapped, metadata)
    }

    override fun validator(item: QuestionsResponse): Boolean {
        // current is checked because map applies !! to it.
        val items = listOf(item.metadata.current)
            .all { value -> value != null }

        return items
    }
}
