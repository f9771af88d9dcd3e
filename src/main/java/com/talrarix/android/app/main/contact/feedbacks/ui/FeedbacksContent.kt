/*
 * Shows the feedback sections held in the state as one scrolling list. Each section becomes a
 * title item, when it has a title, followed by one item holding its rows. Row clicks go unchanged
 * to onClick as a Navigation value, and the default onClick ignores them.
 */
package com.talrarix.android.app.main.contact.feedbacks.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.talrarix.android.app.fragments.user.compose.SectionTitleView
import com.talrarix.android.app.main.contact.feedbacks.FeedbacksState
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.DynamicRowSectionView

import com.talrarix.android.app.main.contact.model.FeedbackSection

@Composable
fun FeedbacksContent(
    state: FeedbacksState,
    onClick: (Navigation) -> Unit = {}
) {
    LazyColumn {
        // When content is null nothing is emitted and the list is empty. Each section adds one or
        // two items, so three sections with two titles give five items.
        state.content?.forEach { section: FeedbackSection ->
            // The title row is only shown when the section has a title
            section.title?.let { title ->
                item {
                    SectionTitleView(title = title)
                }
            }
            item {
                // The background is applied before the padding, so the 16dp bottom gap is filled
                // with the background colour.
                DynamicRowSectionView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = ColorPalettes.neutralPalette().background)
                        .padding(bottom = SpacingScale.dp16),
                    lines = section.lines,
                    onClick = onClick
                )
            }
        }
    }
}

@Preview
@Composable
private fun FeedbacksContentPreview() {
    FeedbacksContent(FeedbacksState())
}
