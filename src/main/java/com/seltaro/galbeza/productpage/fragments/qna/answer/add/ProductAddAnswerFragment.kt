/*
 * Screen for writing an answer to a product question. It reads the product, breadcrumbs and
 * question from navigation arguments and exposes them through the view contract. It renders a
 * Compose graph whose callbacks either rewrite presenter state through reduceState or call
 * presenter actions. Image URIs returned by the picker bottom sheet are passed to the presenter
 * for upload.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.base.ui.AuthenticationRequired
import com.seltaro.galbeza.productpage.fragments.qna.question.add.ui.ProductAddAnswerGraph
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.medialoader.compose.image_picker.PickPictureModalBottomSheet
import com.seltaro.galbeza.tech.navigation.model.Media
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductAddAnswerFragment : Hilt_ProductAddAnswerFragment<ProductAddAnswerState, ProductAddAnswerPresenter>(),
    ProductAddAnswerView, AuthenticationRequired {

    companion object

    private val args: ProductAddAnswerFragmentArgs by navArgs()

    override val productKey: ProductDescriptionDataUi
        get() = args.productKey
    /**
     * Builds a new ArrayList copy of the breadcrumbs array on every read, so callers never share
     * one list; an empty array yields an empty list.
     */
    override val productId: ArrayList<String>
        get() = ArrayList(args.productBreadcrumbs.toList())

    override val question: Question
        get() = args.questionKey

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker is shown in this fragment's child fragment manager (showBottomSheet) and posts
        // there. Listener is bound to this fragment's lifecycle, so results under "PICK_PICTURE_RES"
        // are delivered only while it is at least started, and it is removed when it is destroyed.
        childFragmentManager.setFragmentResultListener(
            "PICK_PICTURE_RES",
            this,
        ) { requestKey, bundle ->
            val pictures: Array<out Uri>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload returns Uri elements directly; older versions
                    // only offer the untyped call, so the result is cast and the deprecation
                    // warning is suppressed there.
                    bundle.getParcelableArray("RES_URIS", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArray("RES_URIS") as Array<out Uri>?
                }
            // If "RES_URIS" is absent, state is left as it is. Otherwise all URIs go to the
            // presenter in a single call, and requireContext can be used because results arrive
            // only while the fragment is started.
            pictures?.let { presenter.uploadPictures(requireContext(), it.toList()) }
        }
    }

    @Composable
    override fun Content(state: ProductAddAnswerState) {
        // The cancel and remove callbacks filter by equality, so every matching entry is dropped,
        // not just the first; for example, cancelling a on [a, b, a] leaves [b].
        ProductAddAnswerGraph(
            state = state,
            onShowFirstName = {
                presenter.showFirstname(
                    it,
                )
            },
            onCancelUpload = { uri ->
                presenter.reduceState { copy(uploadingPictures = uploadingPictures.toList().filter { it != uri }) }
            },
            onRemoveUpload = { media ->
                presenter.reduceState { copy(uploadedPictures = uploadedPictures.toList().filter { it != media }) }
            },
            onFirstnameChanged = { nickname ->
                presenter.reduceState { copy(nickname = nickname) }
            },
            onAnswerChanged = { answer ->
                presenter.reduceState { copy(answer = answer) }
            },
            onShowBottomSheet = { this.showBottomSheet(PickPictureModalBottomSheet.newInstance()) },
            onCguClick = { presenter.onCguClick() },
            onAddAnswerClick = { presenter.addAnswer() },
            onBackClick = this::popFragment,
        )
    }
}
