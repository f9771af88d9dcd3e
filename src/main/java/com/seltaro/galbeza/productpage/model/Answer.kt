package com.seltaro.galbeza.productpage.model

import android.os.Parcelable
import com.seltaro.galbeza.tech.navigation.model.Media
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One answer to a question. It is sent with nickname and content when posted, and read back with
 * its message and submission time.
 */
@Parcelize
data class Answer(
    val id: String? = null,
    val nickname: String? = null,
    val content: String? = null,
    val message: String? = content,
    val submissionTime: Date? = null,
    var medias: List<Media>? = null,
    @Transient var hasExpandedDescription: Boolean = false
) : Parcelable
