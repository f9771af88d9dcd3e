/*
 * Immutable UI state for the ask-question form. Product id, label and shouldShowFirstname are
 * required, while text fields, picture lists and the loading flag start as null, empty or false.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add

import android.net.Uri
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class ProductAskQuestionState(
    val productId: String,
    val productLabel: String,
    val shouldShowFirstname: Boolean,
    val productUrl: String? = null,
    val nickname: String? = null,
    val title: String? = null,
    val question: String? = null,
    val uploadingPictures: List<Uri> = emptyList(),
    val uploadedPictures: List<Media> = emptyList(),
    val isLoading: Boolean = false,
) : UiState
