/*
 * Holds the feedback screen's load status and its displayed sections, and turns fetched sections
 * into display items.
 */
package com.talrarix.android.app.main.contact.feedbacks

import android.content.Context
import com.seltaro.galbeza.store.dynamicLink.Sections
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.talrarix.android.app.main.contact.model.FeedbackSection
import com.talrarix.android.app.main.contact.model.FeedbackSectionMapper
import app.result.Result

/**
 * Content stays null until the first successful load, while an empty list means the fetch returned
 * no sections.
 */
data class FeedbacksState(
    val apiState: Result = Result.Success,
    val content: List<FeedbackSection>? = null
) : UiState {
    companion object {
        /**
         * Maps each section in its original order; a null sections list yields an empty list.
         */
        fun mapSections(
            sections: Sections,
            context: Context
        ): List<FeedbackSection> {
            val feedbackDisplayedSections = mutableListOf<FeedbackSection>()
            val feedbackSections = sections.sections
            feedbackSections?.let {
                for (section in it) {
                    feedbackDisplayedSections.add(FeedbackSectionMapper.map(section, context))
                }
            }
            return feedbackDisplayedSections
        }
    }
}
