/*
 * A parcelable record of a review report: product id, review, and the row position to refresh
 * afterwards.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews

import android.os.Parcelable
import com.seltaro.galbeza.productpage.model.Review
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportViewModel(
    val productId: String,
    val review: Review,
    val listPosition: Int
) : Parcelable
