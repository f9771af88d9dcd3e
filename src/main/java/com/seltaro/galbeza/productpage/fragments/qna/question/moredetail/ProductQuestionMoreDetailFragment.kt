/*
 * Shows one product question in detail: its summary, an optional details text, a horizontal strip
 * of attached media and a pluralised answer count, plus a button to add an answer. The fragment
 * reads the question and product description from navigation arguments and exposes them through
 * the view interface. The presenter reads them in its onViewCreated and calls showQuestion back.
 * Media taps flow from the adapter's click stream into the presenter, which asks the fragment to
 * open the gallery. Navigating to the add-answer screen goes through the presenter rather than the
 * fragment.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.decoration.SpaceItemDecoration
import app.di.DimenResources
import app.di.StyleResources
import app.ui.binding4.ProductQuestionMoreDetailBinding
import com.seltaro.galbeza.productpage.adapters.MediaAdapter
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.medialoader.activities.gallery.launchGallery
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryOrigin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductQuestionMoreDetailFragment :
    Hilt_ProductQuestionMoreDetailFragment<ProductQuestionMoreDetailPresenter, ProductQuestionMoreDetailBinding>(),
    ProductQuestionMoreDetailView {

    /**
     * Parsed lazily from the fragment's arguments bundle on first access; fromBundle throws if
     * either argument is missing or null.
     */
    private val args: ProductQuestionMoreDetailFragmentArgs by navArgs()

    /**
     * One adapter instance is shared by the recycler set up in onViewCreated, by showQuestion,
     * which fills it, and by onStart, which subscribes to its click stream.
     */
    private val adapter = MediaAdapter()

    override val question: Question?
        get() = args.question

    override val productDescription: ProductDescriptionDataUi?
        get() = args.productDescription

    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean
    ): ProductQuestionMoreDetailBinding = ProductQuestionMoreDetailBinding.inflate(layoutInflater)

    /**
     * Passes the adapter's click stream to the presenter each time the fragment starts; the
     * presenter adds the subscription to its disposables.
     */
    override fun onStart() {
        super.onStart()
        presenter.observePictureClicks(adapter.mediaClicks)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.toolbar.subtitle = null
        binding.addAnswerButton.setOnClickListener { presenter.openAddAnswer() }
        binding.mediaRecycler.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // Spacing between media items comes from a dimension resource converted to whole
            // pixels.
            addItemDecoration(SpaceItemDecoration(this@ProductQuestionMoreDetailFragment.resources.getDimensionPixelSize(DimenResources.dimenSecond)))
            adapter = this@ProductQuestionMoreDetailFragment.adapter
        }
    }

    override fun showQuestion(question: Question) {
        binding.summaryView.text = question.summary
        // When details is null or blank, the whole details header is hidden instead of showing
        // empty text.
        if (question.details.isNotNullOrBlank()) {
            binding.detailsView.text = question.details
        } else {
            binding.detailsHeader.setGone()
        }
        if (question.medias.isNotEmpty()) {
            adapter.medias = question.medias
            binding.mediaRecycler.setVisible()
        } else {
            binding.mediaPlaceholder.setGone()
        }
        // With zero answers, the quantity string is requested with count 0, so the plural rule for
        // zero picks the text. Otherwise totalAnswer is both the quantity and the format argument:
        // for example, 3 selects the plural form and prints 3.
        if (question.totalAnswer == 0) {
            binding.answersCountView.text =
                resources.getQuantityString(StyleResources.answerCountPlural, 0, 0)
        } else {
            binding.answersCountView.text = resources.getQuantityString(
                StyleResources.answerCountPlural,
                question.totalAnswer,
                question.totalAnswer
            )
        }
    }

    override fun openGallery(galleryItemUi: GalleryItemUi) {
        activity.launchGallery(galleryItemUi, GalleryOrigin.Other)
    }

}
