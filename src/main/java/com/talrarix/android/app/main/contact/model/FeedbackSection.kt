package com.talrarix.android.app.main.contact.model

import android.content.Context
import com.seltaro.galbeza.store.dynamicLink.DynamicLinkSection
import com.seltaro.galbeza.store.dynamicLink.resolveImageResource
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.model.LineData

/**
 * A titled group of rows of the feedbacks screen; a null title shows the rows without a title row.
 */
data class FeedbackSection(
    val title: String?,
    val lines: List<LineData>,
)

/**
 * Each link of the section becomes a row: its image names the row's drawable and its action gives
 * the row's navigation (none when the action maps to nothing).
 */
object FeedbackSectionMapper {
    fun map(section: DynamicLinkSection, context: Context): FeedbackSection = FeedbackSection(
        title = section.title,
        lines = section.items.orEmpty().map { item ->
            LineData(
                title = item.title,
                automationId = item.automationId,
                subtitle = item.subtitle,
                drawable = item.image.resolveImageResource(context),
                navigation = item.action?.mapToNavigation(item.title),
                disabled = item.disabled ?: false,
                info = item.info,
            )
        },
    )
}
