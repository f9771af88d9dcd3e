/*
 * Contract the questions presenter drives: display calls for questions, answers, loading, empty
 * and error states, plus the product, category path and analytics data it reads.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions

import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.model.Answer
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi

interface ProductInfosQuestionsView : FragmentBase {
    fun showQuestions(questions: List<Question>)
    fun showLoading()
    fun showEmptyState()
    fun clearQuestions()
    /**
     * isLast is true for the answer reply after which no answer requests remain pending.
     */
    fun showAnswers(id: String, answers: List<Answer>?, isLast: Boolean)
    fun showError(message: Int)
    val productDescription: ProductDescriptionDataUi?
    val categoryPath: ArrayList<String>
    val analyticsData: SDKProductAnalyticsData?
    fun showGallery(item: GalleryItemUi)
}
