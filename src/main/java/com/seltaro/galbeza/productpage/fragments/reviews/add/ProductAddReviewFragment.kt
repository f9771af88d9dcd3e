/*
 * Shows the screen for writing a product review and links its Compose UI to the presenter.
 * Navigation arguments supply the product description, breadcrumbs and analytics data, which the
 * presenter reads through the data-source properties. renderState draws the graph from the current
 * state and turns most edits into reduceState calls that copy the state with one field changed.
 * Picked pictures come back from a bottom sheet as a fragment result of URIs and go to the
 * presenter for upload.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.base.ui.AuthenticationRequired
import com.seltaro.galbeza.productpage.fragments.reviews.add.ui.ProductAddReviewGraph
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.medialoader.compose.image_picker.PickPictureModalBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class ProductAddReviewFragment : Hilt_ProductAddReviewFragment<ProductAddReviewState, ProductAddReviewPresenter>(), ProductAddReviewDataSource, AuthenticationRequired {
    /**
     * Read lazily from the fragment arguments by navArgs, so the properties below work only once
     * the arguments are attached.
     */
    val args: ProductAddReviewArgs by navArgs()

    override val productDescription: ProductDescriptionDataUi
        get() = args.productDescription

    // Copies the breadcrumbs into a new ArrayList; when the argument holds none, null is returned
    // instead of an empty list.
    override val tags: ArrayList<String>?
        get() = args.productBreadcrumbs?.toList()?.let { arrayListOf(*it.toTypedArray()) }

    override val analyticsData: SDKProductAnalyticsData?
        get() = args.productAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Receives the pictures chosen in the picture picker bottom sheet, shown in this fragment's
        // child fragment manager (showBottomSheet), where it posts them
        childFragmentManager.setFragmentResultListener("PICK_PICTURE_RES", this) { _, bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the typed overload is used. If the key is missing, null
                // comes back and the let below skips the upload.
                bundle.getParcelableArray("RES_URIS", Uri::class.java)
            } else {
                // Older APIs only have the untyped overload, so the array is cast to Array<Uri>.
                bundle.getParcelableArray("RES_URIS") as Array<Uri>?
            }?.let { uriList ->
                presenter.uploadPictures(requireContext(), uriList.toList())
            }
        }
    }

    @Composable
    override fun renderState(state: ProductAddReviewState) {
        // Each callback either updates state through the presenter or calls a presenter action.
        // Back navigation pops this fragment directly.
        ProductAddReviewGraph(
            state = state,
            onRatingChange = { value -> presenter.reduceState { copy(rating = value) } },
            onRecommendationStatusChange = { value -> presenter.reduceState { copy(isRecommended = value) } },
            onDeltaBuyDateChange = { value -> presenter.reduceState { copy(deltaBuyDate = value) } },
            onLevelChange = { value -> presenter.reduceState { copy(diyLevel = value) } },
            onShowFirstName = { presenter.showFirstname(it) },
            onCancelUpload = { pictureUri ->
                presenter.reduceState {
                    // The list is copied because the state is rebuilt with copy rather than
                    // changed in place. removeAll drops every entry equal to the URI, including
                    // duplicates.
                    val pictures = uploadingPictures.toMutableList()
                    pictures.removeAll { it == pictureUri }
                    copy(uploadingPictures = pictures)
                }
            },
            onRemoveUpload = { picture ->
                presenter.reduceState {
                    // Same copy-and-filter step as above, but for pictures that have already been
                    // uploaded.
                    val pictures = uploadedPictures.toMutableList()
                    pictures.removeAll { it == picture }
                    copy(uploadedPictures = pictures)
                }
            },
            onFirstnameChanged = { value -> presenter.reduceState { copy(nickname = value) } },
            onTitleChanged = { value -> presenter.reduceState { copy(title = value) } },
            onReviewChanged = { value -> presenter.reduceState { copy(review = value) } },
            onShowBottomSheet = { showBottomSheet(PickPictureModalBottomSheet.newInstance()) },
            onCguClick = { presenter.onCguClick() },
            onAddReviewClick = { presenter.postReview() },
            onBackClick = ::popFragment
        )
    }
}
