/*
 * Drives the product questions tab: it loads a page of questions for the product the view
 * supplies, then fetches answers for each question that has any and sends them to the view one
 * reply at a time. onResume starts loading, and loadQuestions uses isLoading and hasMore to skip
 * overlapping and repeated loads while keeping the next-page link between calls. The observe
 * methods turn click streams from the view into opening the gallery, navigating to write an answer
 * and navigating to ask a question. Every subscription is added to disposables.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions

import android.util.Log
import analytics.mapping.toProductAnalytics
import com.garleno.analytics.features.commerce.AnswersPage
import com.garleno.analytics.features.commerce.ProductPostQuestionClickEvent
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.productpage.fragments.infos.ProductInfosDirections
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.productpage.model.Questions
import com.seltaro.galbeza.productpage.model.business.QuestionsMapper
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.navigation.model.Media
import app.di.StringResources
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class ProductInfosQuestionsPresenter(
    v: ProductInfosQuestionsView,
    private val productManager: ProductManager
) : BasePresenter<ProductInfosQuestionsView>(v) {

    private var selectedProduct: ProductDescriptionDataUi? = null
    private var nextPage: String? = null
    // Set once a page without a next link has been loaded
    private var hasMore: Boolean = false
    private var isLoading: Boolean = false
    // Answer requests still running; the view is told when the last one arrives
    private var pendingAnswers: Int = 0

    private var analyticsData: SDKProductAnalyticsData? = null

    /**
     * Read from the view once on first use and cached, including a null result, which callers
     * replace with an empty list.
     */
    private val breadcrumbs by lazy { view?.categoryPath }

    fun loadAnswers(it: Questions) {
        // Without a selected product id no answers are requested.
        val id = selectedProduct?.id ?: return

        // Example: three questions of which two have answers raise pendingAnswers by 2; the first
        // reply lowers it to 1 and passes isLast false, and the second lowers it to 0 and passes
        // true.
        it.questions
            .filter { it.totalAnswer > 0 }
            .also { pendingAnswers += it.size }
            .forEach { question ->
                productManager.getAnswers(id, question.id).subscribeOnMainSingle().observeOnMainSingle()
                    .doOnTerminate {
                        // Runs before the success handler, so the count already leaves out this
                        // reply when isLast is computed.
                        pendingAnswers--
                    }.subscribe({
                        // A reply with null answers lowers the counter but shows nothing.
                        it.answers?.let { answers ->
                            view?.showAnswers(question.id, answers.toList(), pendingAnswers == 0)
                        }
                    }, {}).addTo(disposables)
            }
    }

    fun loadQuestions(selectedProduct: ProductDescriptionDataUi?) {
        // Skips while a request is in flight or after the final page, so repeated resumes do not
        // load again.
        if (isLoading || hasMore) return
        // A product without an id leaves selectedProduct null and loads nothing.
        this.selectedProduct = selectedProduct?.takeIf { it.id != null }?.also { product ->
            if (product.questionsCount == 0) {
                // With zero questions the view goes straight to the empty state and no request is
                // made.
                view?.clearQuestions()
                view?.showEmptyState()
            } else {
                (nextPage?.let { productManager.getQuestionsByUrl(it) } ?: productManager.getQuestions(product.id!!))
                    .subscribeOnMainSingle()
                    .observeOnMainSingle()
                    .map { QuestionsMapper().convert(it) ?: throw IllegalArgumentException("Error of QuestionResponse Mapping") }
                    .doOnSuccess { it ->
                        hasMore = it.metadata.next.isNull()
                        // Keeps the link so the next call fetches the following page.
                        nextPage = it.metadata.next
                    }
                    .doFinally { isLoading = false }
                    .doOnSubscribe {
                        view?.showLoading()
                        // Set on subscribe and cleared in doFinally on success, error or disposal,
                        // which the check at the top of this method relies on.
                        isLoading = true
                    }
                    .subscribe({
                        // Each loaded page replaces what the view shows rather than being added to
                        // it.
                        view?.clearQuestions()
                        view?.showQuestions(it.questions)
                        loadAnswers(it)
                    }, {
                        Log.e(product.logTag(), "getQuestion error", it)
                        view?.showError(StringResources.questionsLoadingError)
                    })
                    .addTo(disposables)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume logs the screen view, then tries a load that the guard may skip.
        trackScreen2(AnswersPage(breadcrumbs ?: arrayListOf()))
        loadQuestions(view?.productDescription)
    }

    fun observeMediaClicks(data: Observable<Media>) {
        // Opens the gallery on just the clicked media, at index 0.
        data.subscribe { media ->
            view?.showGallery(GalleryItemUi(listOf(media), 0))
        }.addTo(disposables)
    }

    fun observeWriteAnswerClicks(data: Observable<Pair<ProductDescriptionDataUi, Question>>) {
        data.subscribe { (product, question) ->
            view?.navController?.navigateToDirection(ProductInfosDirections.toAddAnswer(product, question))
        }.addTo(disposables)
    }

    fun observeClicks(onClick: Observable<Any>) {
        onClick.subscribe {
            // Clicks made while no product with an id is selected do nothing.
            selectedProduct?.also { product ->
                view?.analyticsData?.also {
                    it.toProductAnalytics()?.also {
                        // Only a successful conversion replaces analyticsData; otherwise the value
                        // from an earlier click is passed on.
                        analyticsData = SDKProductAnalyticsData.map(it)
                        trackEvent(ProductPostQuestionClickEvent(it))
                    }
                }

                view?.navController?.navigateToDirection(
                    ProductInfosDirections.toAskQuestion(
                        product,
                        (breadcrumbs ?: emptyList()).toTypedArray(), analyticsData
                    )
                )
            }
        }.addTo(disposables)
    }
}
