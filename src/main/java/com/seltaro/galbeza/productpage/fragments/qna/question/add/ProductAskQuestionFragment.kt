/*
 * Shows the ask-a-question screen through ProductAskQuestionGraph and forwards each UI event to
 * the presenter. Text edits, cancelled uploads and removed uploads are applied with
 * presenter.reduceState, which copies the current state with one field changed. To add pictures,
 * the screen opens a PickPictureModalBottomSheet; the "PICK_PICTURE_RES" listener registered in
 * onViewCreated passes the picked URIs to presenter.uploadPictures. The product description,
 * breadcrumbs and analytics data come from the navigation arguments.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.base.ui.AuthenticationRequired
import com.seltaro.galbeza.productpage.fragments.qna.question.add.ui.ProductAskQuestionGraph
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.medialoader.compose.image_picker.PickPictureModalBottomSheet
import com.seltaro.galbeza.tech.navigation.model.Media
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductAskQuestionFragment : Hilt_ProductAskQuestionFragment<ProductAskQuestionState, ProductAskQuestionPresenter>(), ProductAskQuestionView, AuthenticationRequired {

  companion object {
    /**
     * Reads the picked URIs from the "RES_URIS" array. API 33 and above use the class-typed
     * getter, and older versions cast the result. If the key is missing the result is null and
     * nothing is uploaded.
     */
    fun onPicturesPicked(picker: ProductAskQuestionFragment, request: String, bundle: Bundle) {
      val uri = if (Build.VERSION.SDK_INT >= 33) {
        bundle.getParcelableArray("RES_URIS", Uri::class.java)
      } else {
        bundle.getParcelableArray("RES_URIS") as Array<out Uri>?
      }
      if (uri != null) {
        picker.presenter.uploadPictures(picker.requireContext(), uri.toList())
      }
    }
  }

  /**
   * Builds a new list from the breadcrumbs argument on every read, so changes to the returned list
   * never reach the arguments.
   */
  override val picturePaths: ArrayList<String>
    get() = ArrayList(navArgs.breadcrumbs.toList())

  override val productDescription: ProductDescriptionDataUi
    get() = navArgs.productDescription

  /**
   * Resolved lazily from the fragment arguments, so it may only be read once the fragment has its
   * arguments set.
   */
  val navArgs: ProductAskQuestionFragmentArgs by navArgs()

  override val productAnalytics: SDKProductAnalyticsData?
    get() = navArgs.productAnalytics

  @Composable
  override fun Content(state: ProductAskQuestionState) {
    // The cancel and remove callbacks drop every entry equal to the given item. For example,
    // cancelling a in [a, b, a] leaves [b].
    ProductAskQuestionGraph(
      state = state,
      onShowFirstName = { presenter.showFirstname(it) },
      onCancelUpload = { uri ->
        presenter.reduceState { currentState ->
          currentState.copy(
            uploadingPictures = currentState.uploadingPictures.filter { it != uri },
          )
        }
      },
      onRemoveUpload = { media ->
        presenter.reduceState { currentState ->
          currentState.copy(
            uploadedPictures = currentState.uploadedPictures.filter { it != media },
          )
        }
      },
      onFirstnameChanged = { nickname ->
        presenter.reduceState { it.copy(nickname = nickname) }
      },
      onTitleChanged = { title ->
        presenter.reduceState { it.copy(title = title) }
      },
      onQuestionChanged = { text ->
        presenter.reduceState { it.copy(question = text) }
      },
      onShowBottomSheet = {
        val media: PickPictureModalBottomSheet =
          PickPictureModalBottomSheet.newInstance()
        showBottomSheet(media)
      },
      onCguClick = { presenter.onCguClick() },
      onAskQuestionClick = { presenter.askQuestion() },
      onBackClick = { popFragment() },
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The picker is shown in this fragment's child fragment manager (showBottomSheet) and posts its
    // "PICK_PICTURE_RES" result there. Passing this fragment as lifecycle owner holds results until
    // it is started and removes the listener when it is destroyed.
    childFragmentManager
      .setFragmentResultListener("PICK_PICTURE_RES", this) { request, result ->
        onPicturesPicked(this, request, result)
      }
  }
}
