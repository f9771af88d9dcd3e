/*
 * Immutable UI state of the add-review form: product identity, entered fields, pictures and a
 * loading flag.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add

import android.net.Uri
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * Only productId, productLabel and the two flags must be given; rating defaults to 0, picture
 * lists to empty and text fields to null.
 */
data class ProductAddReviewState(
    val productId :String,
    val productLabel: String,
    val isRecommended :Boolean,
    val shouldShowFirstname :Boolean,
    val rating :Int = 0,
    val productUrl: String? = null,
    val deltaBuyDate : String? = null,
    val diyLevel: String? = null,
    val nickname: String? = null,
    val title: String? = null,
    val review: String? = null ,
    val uploadingPictures: List<Uri> = listOf(),
    val uploadedPictures: List<Media> = listOf(),
    val isLoading: Boolean = false

) : UiState
