/*
 * Contract the presenter uses to read the screen's navigation arguments and to send the question
 * and gallery requests back to the fragment.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail

import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi

interface ProductQuestionMoreDetailView : FragmentBase {
    fun showQuestion(question: Question)
    val question: Question?
    fun openGallery(galleryItemUi: GalleryItemUi)
    val productDescription: ProductDescriptionDataUi?
}
