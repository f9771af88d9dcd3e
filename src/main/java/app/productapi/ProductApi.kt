/*
 * Declares Retrofit endpoints for product details (product, thumbnails, score card, cross-sell,
 * share, variants, offers, a payment simulation widget) and for social content (questions,
 * answers, reviews, media uploads, feedback, reports). Most calls return RxJava Single, Maybe or
 * Completable. Two suspend functions return the parsed body straight to coroutine callers. Later
 * pages of questions and reviews come from a full URL handed to @Url rather than a path built
 * here. Question and answer posts carry an identity token header, while review posts do not.
 */
package app.productapi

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
import com.seltaro.galbeza.tech.navigation.model.Media
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ProductApi {

    /**
     * The id fills the {id} segment and storeId is appended as a query parameter, and Retrofit
     * URL-encodes both.
     */
    @GET("product-details/api/v2/products/{id}")
    fun getProduct(@Path("id") productId: String,
                   @Query("storeId") storeId: String): Single<Product>

    /**
     * Retrofit expands the list into one repeated productsIds parameter per element, e.g.
     * productsIds=1&productsIds=2, and an empty list adds none. The Boolean is sent as true or
     * false.
     */
    @GET("product-details/api/v1/products/thumbnails")
    fun getProductThumbnails(@Query("productsIds") productIds: List<String>,
                             @Query("storeId") storeId: String,
                             @Query("addStock") addStock: Boolean): Single<List<Product>>

    @GET("product-details/api/v1/products/{id}/score-card")
    fun getScoreCard(@Path("id") productId: String): Single<ScoreCard>

    @GET("product-details/api/v1/products/{id}/cross-sell")
    fun getCrossSell(@Path("id") productId: String,
                     @Query("storeId") storeId: String,
                     @Query("type") type: String): Single<PushProduct>

    @GET("product-details/api/v1/products/{id}/share")
    fun getShare(@Path("id") productId: String): Single<ShareResponse>

    @GET("product-details/api/v1/products/{id}/variants")
    fun getVariants(@Path("id") productId: String,
                    @Query("storeId") storeId: String): Single<List<Variant>>

    /**
     * The Accept header asks for HTML and the raw ResponseBody comes back unparsed, so the caller
     * must read and close it. The amount is a String, so the caller sets its formatting.
     */
    @GET("product-details/api/v1/products/oney-simulation-widget")
    @Headers("Accept: text/html")
    fun getOneySimulationWidget(
        @Query("amount") amount: String,
        @Query("merchantGuid") merchantGuid: String,
        @Query("businessTransactionCodes") businessTransactionCodes: String): Single<ResponseBody>

    /**
     * Because it suspends and returns the body directly, a non-2xx response is thrown as an
     * HttpException in the calling coroutine.
     */
    @GET("product-social/api/v1/products/{id}/reviews-medias")
    suspend fun getReviewsMedias(@Path("id") productId: String): ReviewsMedias

    @GET("product-social/api/v1/products/{productId}/questions")
    fun getQuestions(@Path("productId") productId: String): Single<QuestionsResponse>

    @GET
    fun getQuestionsPage(@Url url: String): Single<QuestionsResponse>

    @GET("product-social/api/v1/products/{productId}/questions/{questionId}/answers")
    fun getAnswers(@Path("productId") productId: String,
                   @Path("questionId") questionId: String): Single<Answers>

    /**
     * Same endpoint as getReviewsObservable; this one suspends, the other returns Maybe.
     */
    @GET("product-social/api/v1/products/{productId}/reviews")
    suspend fun getReviews(@Path("productId") productId: String): ReviewResponse

    @GET("product-social/api/v1/products/{productId}/reviews")
    fun getReviewsObservable(@Path("productId") productId: String): Maybe<ReviewResponse>

    @GET
    fun getReviewsPage(@Url url: String): Maybe<ReviewResponse>

    @POST("product-social/api/v1/products/{id}/questions/media")
    @Multipart
    fun uploadQuestionMedia(@Path("id") productId: String,
                            @Part file: MultipartBody.Part): Single<Media>

    /**
     * The token goes in the X-Id-Token header. The Completable only signals success or error and
     * ignores any response body.
     */
    @POST("product-social/api/v1/products/{productId}/questions")
    fun sendQuestion(@Path("productId") productId: String,
                     @Body question: Question,
                     @Header("X-Id-Token") idToken: String): Completable

    /**
     * Nested under both ids, so the answer is tied to one question of one product, and it carries
     * the same token header as sendQuestion.
     */
    @POST("product-social/api/v1/products/{productId}/questions/{questionId}/answers")
    fun sendAnswer(@Path("productId") productId: String,
                   @Path("questionId") questionId: String,
                   @Body answer: Answer,
                   @Header("X-Id-Token") idToken: String): Completable

    /**
     * Same multipart rules as uploadQuestionMedia, but under the reviews path with the plural
     * medias segment.
     */
    @POST("product-social/api/v1/products/{id}/reviews/medias")
    @Multipart
    fun uploadReviewMedia(@Path("id") productId: String,
                          @Part file: MultipartBody.Part): Single<Media>

    /**
     * Unlike sendQuestion and sendAnswer, no X-Id-Token header is sent with a review.
     */
    @POST("product-social/api/v1/products/{id}/reviews")
    fun sendReview(@Path("id") productId: String,
                   @Body review: Review): Completable

    /**
     * The Feedback body is serialized by the configured converter, and both ids name the target
     * review in the path.
     */
    @POST("product-social/api/v1/products/{productId}/reviews/{reviewId}/feedback")
    fun postReviewFeedback(@Path("productId") productId: String,
                           @Path("reviewId") reviewId: String,
                           @Body feedback: Feedback): Completable

    /**
     * The request has no body, so the two path ids alone identify the reported review.
     */
    @POST("product-social/api/v1/products/{productId}/reviews/{reviewId}/report")
    fun reportReview(@Path("productId") productId: String,
                     @Path("reviewId") reviewId: String): Completable

    /**
     * Like getProduct, this needs a storeId query parameter alongside the product id.
     */
    @GET("product-details/api/v1/products/{productId}/offers")
    fun getOffers(@Path("productId") productId: String,
                  @Query("storeId") storeId: String): Single<OffersResult>

}
