/*
 * Shows a product's questions in a paged list, along with an empty state, a scroll-to-top/ask
 * button, and a gallery for answer pictures. The product, breadcrumbs and analytics data come from
 * the fragment arguments that newInstance writes. The QuestionsAdapter is built lazily from the
 * product, and it stays null when there is none, which turns every adapter call into a no-op. In
 * onStart the presenter subscribes to the adapter's click streams and a scroll listener is
 * attached, and onStop detaches that listener. The presenter drives the view through the
 * ProductInfosQuestionsView callbacks.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.ui.binding4.NoQuestionBinding
import com.seltaro.galbeza.productpage.model.Answer
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.showToastFromFragment
import com.seltaro.galbeza.tech.medialoader.activities.gallery.launchGallery
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryOrigin
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import com.jakewharton.rxbinding2.view.RxView

@AndroidEntryPoint
class ProductInfosQuestionsFragment :
    Hilt_ProductInfosQuestionsFragment<ProductInfosQuestionsPresenter, NoQuestionBinding>(),
    ProductInfosQuestionsView {

    /**
     * The key must match the one written in newInstance; a missing value yields null.
     */
    override val analyticsData: SDKProductAnalyticsData?
        get() = arguments?.getParcelable("arg_analytics_product")

    override val productDescription: ProductDescriptionDataUi?
        get() = arguments?.getParcelable("arg_product")

    /**
     * Falls back to an empty list when the arguments or the breadcrumbs are missing.
     */
    override val categoryPath: ArrayList<String>
        get() = arguments?.getStringArrayList("arg_product_breadcrumbs") ?: arrayListOf()

    internal val questionsAdapter by lazy {
        productDescription?.let { QuestionsAdapter(it) }
    }

    override fun showQuestions(items: List<Question>) {
        questionsAdapter?.addQuestions(items)
    }

    override fun showLoading() {
        // The footer is only shown when the item count is not exactly 1. A null adapter also
        // passes this check, but the following safe call then does nothing.
        if (questionsAdapter?.itemCount != 1) {
            questionsAdapter?.showFooter()
        }
    }

    override fun showEmptyState() {
        binding.emptyView.setVisible()
        binding.questionsList.setGone()
    }

    override fun clearQuestions() {
        if (questionsAdapter?.itemCount != 1) {
            questionsAdapter?.hideFooter()
        }
    }

    override fun showAnswers(id: String, answers: List<Answer>?, isLast: Boolean) {
        // Null answers are passed on as an empty list.
        questionsAdapter?.updateAnswers(id, answers.orEmpty(), isLast)
    }

    override fun showError(messageRes: Int) {
        showToastFromFragment(messageRes)
    }

    override fun showGallery(galleryItemUi: GalleryItemUi) {
        activity.launchGallery(galleryItemUi, GalleryOrigin.Other)
    }

    override fun onStart() {
        super.onStart()

        // Three sources are merged into one stream so the presenter handles every "ask a question"
        // trigger the same way: the adapter's write-question click, the questionsButton, and the
        // empty view's button.
        questionsAdapter?.let {
            presenter.observeMediaClicks(it.onMediaClick)
            presenter.observeWriteAnswerClicks(it.onWriteAnswerClick)
            val clickObservables = Observable.merge(
                it.onWriteQuestionClick,
                RxView.clicks(binding.questionsButton),
                binding.emptyView.buttonEmptyDataOnClick,
            )
            presenter.observeClicks(clickObservables)
        }

        // A new listener is created on every start and stored, so that onStop can remove this same
        // instance.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                (binding.questionsList.layoutManager as? LinearLayoutManager)?.run {
                    // The button appears as soon as the first row scrolls out of view.
                    if (findFirstVisibleItemPosition() == 0) {
                        hideScrollTop()
                    } else {
                        showScrollTop()
                    }
                    // Load the next page when the end of the list is close
                    if (findLastVisibleItemPosition() + NUMBER_OF_VISIBLE_ITEM > itemCount) {
                        presenter.loadQuestions(productDescription)
                    }
                }
            }
        }
        binding.questionsList.addOnScrollListener(scrollListener!!)
    }

    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onStop() {
        super.onStop()
        // Relies on onStart having set the listener; otherwise the !! throws.
        binding.questionsList.removeOnScrollListener(scrollListener!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before onStart, which subscribes to the adapter's streams.
        binding.questionsList.adapter = questionsAdapter
    }

    fun showScrollTop() {
        // Cloning the current constraints and starting a delayed transition before changing
        // visibility makes the button's appearance animate.
        ConstraintSet().run {
            clone(binding.questionsContainer)
            TransitionManager.beginDelayedTransition(binding.questionsContainer)
            setVisibility(binding.questionsButton.id, View.VISIBLE)
            applyTo(binding.questionsContainer)
        }
    }

    fun hideScrollTop() {
        ConstraintSet().run {
            clone(binding.questionsContainer)
            TransitionManager.beginDelayedTransition(binding.questionsContainer)
            setVisibility(binding.questionsButton.id, GONE_VISIBILITY)
            applyTo(binding.questionsContainer)
        }
    }

    /**
     * Inflates without a parent, so container and attachToRoot have no effect.
     */
    override fun createBinding(container: ViewGroup?, attachToRoot: Boolean): NoQuestionBinding =
        NoQuestionBinding.inflate(layoutInflater)

    companion object {
        const val NUMBER_OF_VISIBLE_ITEM = 5
        private const val GONE_VISIBILITY = 8

        // Stores nullable values as given; the getters above read them back under the same keys.
        fun newInstance(
            productDataUi: ProductDescriptionDataUi?,
            categoryPath: ArrayList<String>?,
            analyticsData: SDKProductAnalyticsData?,
        ): ProductInfosQuestionsFragment =
            ProductInfosQuestionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_product", productDataUi)
                    putStringArrayList("arg_product_breadcrumbs", categoryPath)
                    putParcelable("arg_analytics_product", analyticsData)
                }
            }
    }
}
