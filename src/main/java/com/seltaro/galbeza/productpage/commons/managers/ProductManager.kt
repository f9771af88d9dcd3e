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
import eq.a_2
import eq.j_2
import eq.s_2
import okhttp3.ResponseBody
import java.io.File

/**
 * Each productId parameter that is nullable here accepts null and reports it as an invalid id in
 * ProductManagerImpl, not at compile time.
 */
interface ProductManager {
    fun getVariants(
        productId: String,
        storeId: String
    ): s_2<List<Variant>>

    suspend fun getReviewsMedias(
        id: String?
    ): ReviewsMedias

    fun deleteReview(productId: String, reviewId: String): a_2

    /**
     * A null productId never reaches the service; the implementation hands an
     * IllegalArgumentException to j_2.i instead.
     */
    fun getReview(productId: String?): j_2<ReviewResponse>

    suspend fun getReviews(productId: String?): ReviewResponse

    fun getQuestions(productId: String): s_2<QuestionsResponse>

    fun submitReview(productId: String, review: Review): a_2

    fun getPushProduct(
        productId: String,
        storeId: String,
        zoneType: String
    ): s_2<PushProduct>

    fun getProduct(
        id: String,
        storeId: String
    ): s_2<Product>

    fun submitPayment(
        amount: String,
        merchantGuid: String,
        businessTransactionCodes: String
    ): s_2<ResponseBody>

    /**
     * addStock defaults to false here, and overrides inherit this default, so callers that omit it
     * pass false.
     */
    fun getProducts(
        productIds: List<String>,
        storeId: String,
        addStock: Boolean = false
    ): s_2<List<Product>>

    fun getScoreCard(
        productId: String
    ): s_2<ScoreCard>

    fun getAnswers(
        productId: String,
        questionId: String
    ): s_2<Answers>

    /**
     * Takes a full URL instead of a product id, passed to the service unchanged.
     */
    fun getReviewByUrl(
        url: String
    ): j_2<ReviewResponse>

    fun getQuestionsByUrl(url: String): s_2<QuestionsResponse>

    fun submitReviewFeedback(
        productId: String,
        reviewId: String,
        feedback: Feedback
    ): a_2

    /**
     * The uploaded image is the compressed copy, or the original file if compression fails with
     * IOException.
     */
    fun uploadMediaForQuestion(context: Context, productId: String, file: File): s_2<Media>

    fun submitAnswer(
        productId: String,
        questionId: String,
        answer: Answer,
        idToken: String
    ): a_2

    fun submitQuestion(
        productId: String,
        question: Question,
        idToken: String
    ): a_2

    fun getShare(id: String): s_2<ShareResponse>

    fun uploadMediaForReview(context: Context, productId: String, file: File): s_2<Media>
}
