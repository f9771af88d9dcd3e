/*
 * Coordinates the detail screen. When the view is created, it copies the product description and
 * the question from the view into its own fields and shows the question if one exists. Later it
 * turns each media click into a one-item gallery and navigates to adding an answer.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail

import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.navigation.model.Media
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class ProductQuestionMoreDetailPresenter(view: ProductQuestionMoreDetailView) :
    BasePresenter<ProductQuestionMoreDetailView>(view) {

    override fun onViewCreated() {
        super.onViewCreated()
        productDescription = view?.productDescription
        question = view?.question
        question?.let { view?.showQuestion(it) }
    }

    private var productDescription: ProductDescriptionDataUi? = null
    private var question: Question? = null

    fun observePictureClicks(pictureClick: Observable<Media>) {
        pictureClick.subscribe {
            // The gallery receives a list holding only the clicked media, opened at index 0.
            view?.openGallery(GalleryItemUi(listOf(it), 0))
        }.addTo(disposables)
    }


    fun openAddAnswer() {
        // Both fields are set only in onViewCreated, so a click that comes earlier, or while
        // either value is null, does nothing. This check ensures the !! operators below see
        // non-null values.
        if (productDescription == null || question == null) {
            return
        }
        view?.navController?.navigateToDirection(
            ProductQuestionMoreDetailFragmentDirections.toAddAnswer(
                productDescription!!,
                question!!
            )
        )
    }

}
