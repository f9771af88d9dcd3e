/*
 * Declares the product page data operations: product and variant lookups, reviews, questions and
 * answers, feedback, media uploads, a payment simulation widget and share data. Most calls return
 * an RxJava Single, Maybe or Completable. getReviewsMedias and getReviews are suspend functions
 * that return values directly, so callers need a coroutine for those two. Review and question
 * pages can also be fetched by a full page url instead of a product id.
 */
package com.seltaro.galbeza.productpage.commons.managers

import android.content.Context
import com.seltaro.galbeza.productpage.commons.model.Feedback
import com.seltaro.galbeza.productpage.model.Answer
import com.seltaro.galbeza.productpage.model.Answers
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.productpage.model.QuestionsResponse
import com.seltaro.galbeza.productpage.model.Review
import com.seltaro.galbeza.productpage.model.ReviewResponse
import com.seltaro.galbeza.productpage.model.ReviewsMedias
import com.seltaro.galbeza.productpage.model.ShareResponse
import com.seltaro.galbeza.search_commons.models.PushProduct
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.product.Variant
import com.seltaro.galbeza.search_commons.models.scorecard.ScoreCard
import com.seltaro.galbeza.tech.navigation.model.Media
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.ResponseBody
import java.io.File

interface ProductManager {
    fun getVariants(
        productId: String,
        storeId: String
    ): Single<List<Variant>>

    /**
     * The id is nullable in the signature, but the implementation asserts it with !!, so a null id
     * throws NullPointerException.
     */
    suspend fun getReviewsMedias(
        id: String?
    ): ReviewsMedias

    fun deleteReview(productId: String, reviewId: String): Completable

    /**
     * A null productId never reaches the service; the implementation hands an
     * IllegalArgumentException to Maybe.error instead.
     */
    fun getReview(productId: String?): Maybe<ReviewResponse>

    /**
     * Unlike getReview, a null productId is thrown from this suspend call as
     * IllegalArgumentException rather than delivered as a stream error.
     */
    suspend fun getReviews(productId: String?): ReviewResponse

    fun getQuestions(productId: String): Single<QuestionsResponse>

    fun submitReview(productId: String, review: Review): Completable

    fun getPushProduct(
        productId: String,
        storeId: String,
        zoneType: String
    ): Single<PushProduct>

    /**
     * The implementation also loads the product's offers and attaches them to it; if the offers
     * request fails, the product is still emitted with empty offers.
     */
    fun getProduct(
        id: String,
        storeId: String
    ): Single<Product>

    /**
     * Emits the raw response body rather than a parsed model.
     */
    fun submitPayment(
        amount: String,
        merchantGuid: String,
        businessTransactionCodes: String
    ): Single<ResponseBody>

    /**
     * addStock defaults to false here, and the overriding implementation inherits this default.
     */
    fun getProducts(
        productIds: List<String>,
        storeId: String,
        addStock: Boolean = false
    ): Single<List<Product>>

    fun getScoreCard(
        productId: String
    ): Single<ScoreCard>

    fun getAnswers(
        productId: String,
        questionId: String
    ): Single<Answers>

    fun getReviewByUrl(
        url: String
    ): Maybe<ReviewResponse>

    fun getQuestionsByUrl(url: String): Single<QuestionsResponse>

    fun submitReviewFeedback(
        productId: String,
        reviewId: String,
        feedback: Feedback
    ): Completable

    fun uploadMediaForQuestion(context: Context, productId: String, file: File): Single<Media>

    fun submitAnswer(
        productId: String,
        questionId: String,
        answer: Answer,
        idToken: String
    ): Completable

    fun submitQuestion(
        productId: String,
        question: Question,
        idToken: String
    ): Completable

    fun getShare(id: String): Single<ShareResponse>

    fun uploadMediaForReview(context: Context, productId: String, file: File): Single<Media>
}
