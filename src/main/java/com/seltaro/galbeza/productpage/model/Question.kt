/*
 * Describes one product question, with its text, media, answer count and author nickname, and is
 * made Parcelable by kotlinx.parcelize.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcelable
import com.seltaro.galbeza.tech.navigation.model.Media
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class Question(
    val id: String = "",
    val productId: String = "",
    val details: String? = null,
    val summary: String,
    var medias: List<Media> = emptyList(),
    val totalAnswer: Int = 0,
    val nickname: String,
    val submission: Submission? = null,
    var localAnswers: List<Answer> = emptyList(),
    @Transient var hasExpandedDescription: Boolean = false
): Parcelable {
    /**
     * Worked out again on each read, so it is null whenever submission is null.
     */
    val submissionTime: Date? get() = submission?.time
}
