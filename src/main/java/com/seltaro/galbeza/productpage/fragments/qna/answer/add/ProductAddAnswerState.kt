package com.seltaro.galbeza.productpage.fragments.qna.answer.add

import android.net.Uri
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

// State
data class ProductAddAnswerState(
    val productId: String,
    val productLabel: String,
    val shouldShowFirstname: Boolean,

    val productUrl: String? = null,
    val nickname: String? = null,
    val answer: String? = null,

    val uploadingPictures: List<Uri> = listOf(),
    val uploadedPictures: List<Media> = listOf(),

    val isLoading: Boolean = false
) : UiState
