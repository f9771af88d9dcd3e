/*
 * Implements ProductManager mostly by forwarding each call unchanged to ProductApi. Extra logic
 * sits in a few places. getProduct zips the product with its offers, and the review getters check
 * nullable ids before calling the service. Both media uploads compress the image to a
 * config-driven resolution, then send it as a multipart part named file. compressFileIfNecessary
 * is shared by the two upload chains and falls back to the original file when compression throws
 * IOException.
 */
package com.seltaro.galbeza.productpage.commons.managers

import android.content.Context
import android.util.Log
import app.productapi.ProductApi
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
import com.seltaro.galbeza.search_commons.models.offers.OffersResult
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.product.Variant
import com.seltaro.galbeza.search_commons.models.scorecard.ScoreCard
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.navigation.model.Media
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import id.zelory.compressor.Compressor
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import id.zelory.compressor.constraint.resolution
import java.io.File
import java.io.IOException

class ProductManagerImpl(
    serviceReplat: ProductApi,
    private val configManager: ConfigManager
) : ProductManager {

    private val service: ProductApi = serviceReplat

    override fun getVariants(
        productId: String,
        storeId: String
    ): Single<List<Variant>> =
        service.getVariants(productId, storeId)

    override suspend fun getReviewsMedias(id: String?): ReviewsMedias =
        service.getReviewsMedias(id!!)

    override fun deleteReview(productId: String, reviewId: String): Completable =
        service.reportReview(productId, reviewId)

    override fun getReview(productId: String?): Maybe<ReviewResponse> {
        // A null id becomes Maybe.error, so the failure reaches the subscriber's onError instead
        // of being thrown at call time.
        return productId?.let { service.getReviewsObservable(it) } ?: Maybe.error(IllegalArgumentException("Invalid productId"))
    }

    override suspend fun getReviews(productId: String?): ReviewResponse {
        requireNotNull(productId) { "Invalid productId" }
        // The response is checked a second time with the same message, so a null service result
        // also throws IllegalArgumentException.
        return requireNotNull(service.getReviews(productId) ) { "Invalid productId" }
    }


    override fun getQuestions(productId: String): Single<QuestionsResponse> =
        service.getQuestions(productId)

    override fun submitReview(productId: String, review: Review): Completable =
        service.sendReview(productId, review)

    override fun getPushProduct(productId: String, storeId: String, zoneType: String): Single<PushProduct> =
        service.getCrossSell(productId, storeId, zoneType)

    override fun getProduct(id: String, storeId: String): Single<Product> {
        val productSingle = service.getProduct(id, storeId)
        // Any offers error is replaced by OffersResult(0, emptyList()), so the zip still emits. An
        // error from the product request still fails the whole Single.
        val offersSingle = service.getOffers(id, storeId).onErrorResumeNext(Single.just(OffersResult(0, emptyList())))
        // copy keeps every other product field and swaps in only the offers.
        return Single.zip(productSingle, offersSingle) { product, offers -> product.copy(offers = offers) }
    }

    override fun submitPayment(amount: String, merchantGuid: String, businessTransactionCodes: String): Single<ResponseBody> =
        service.getOneySimulationWidget(amount, merchantGuid, businessTransactionCodes)

    override fun getProducts(
        productIds: List<String>,
        storeId: String,
        addStock: Boolean
    ): Single<List<Product>> =
        service.getProductThumbnails(productIds, storeId, addStock)

    override fun getScoreCard(productId: String): Single<ScoreCard> =
        service.getScoreCard(productId)

    override fun getAnswers(productId: String, questionId: String): Single<Answers> =
        service.getAnswers(productId, questionId)

    override fun getReviewByUrl(url: String): Maybe<ReviewResponse> =
        service.getReviewsPage(url)

    override fun getQuestionsByUrl(url: String): Single<QuestionsResponse> =
        service.getQuestionsPage(url)

    override fun submitReviewFeedback(productId: String, reviewId: String, feedback: Feedback): Completable =
        service.postReviewFeedback(productId, reviewId, feedback)

    override fun uploadMediaForQuestion(context: Context, productId: String, file: File): Single<Media> {
        // The file is wrapped first so that compression runs inside map at subscription time, on
        // whatever thread the chain is subscribed on.
        return Single.just(file)
            .map { compressFileIfNecessary(context, it) }
            .map { compressedFile ->
                val requestFile = compressedFile.asRequestBody("image/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("file", compressedFile.name, requestFile)
            }
            .flatMap { service.uploadQuestionMedia(productId, it) }
    }

    private fun compressFileIfNecessary(context: Context, image: File): File  {
        //We compress the image to reduce its size
        var inFile = image
        try {
            // The limit is read as a string with a default of 800. toInt throws
            // NumberFormatException on a non-numeric value, and the IOException catch below does
            // not handle it, so the Single fails.
            val reviewMediaSizeLimit = configManager.getConfigField("REVIEW_MEDIA_SIZE_LIMIT", "800")
            val reviewMediaSizeLimitInt = reviewMediaSizeLimit.toInt()
            // runBlocking waits on the suspend Compressor call because the Rx map callback cannot
            // suspend, and it blocks the subscribing thread until compression ends.
            inFile= runBlocking {
                Compressor.compress(context, inFile) {
                    // The same value bounds both width and height; with the default it is 800 by
                    // 800.
                    resolution(reviewMediaSizeLimitInt, reviewMediaSizeLimitInt)
                }
            }
        } catch (e: IOException) {
            // On IOException, inFile still holds the original file, so the upload goes ahead
            // uncompressed.
            Log.e(logTag, "An error occurred while compressing image", e)
        }
        return inFile
    }

    override fun submitAnswer(productId: String, questionId: String, answer: Answer, idToken: String): Completable =
        service.sendAnswer(productId, questionId, answer, idToken)

    override fun submitQuestion(productId: String, question: Question, idToken: String): Completable =
        service.sendQuestion(productId, question, idToken)

    override fun getShare(id: String): Single<ShareResponse> =
        service.getShare(id)

    override fun uploadMediaForReview(context: Context, productId: String, file: File): Single<Media> {
        return Single.just(file)
            .map { compressFileIfNecessary(context, it) }
            .map {
                // This builds the same multipart shape as the question upload; only the service
                // endpoint in the flatMap differs.
                val requestFile = it.asRequestBody("image/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("file", it.name, requestFile)
            }
            .flatMap { service.uploadReviewMedia(productId, it) }
    }
}
