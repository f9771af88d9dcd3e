/*
 * Runs the add-review screen: it builds the starting state from the view's product description,
 * records analytics, opens the review terms, uploads chosen pictures and submits the review. All
 * state changes go through reduceState, and all three Rx subscriptions are added to disposables.
 * Each picture Uri goes into uploadingPictures when its upload is subscribed and leaves it when
 * the upload ends, and on success the returned media is added to uploadedPictures. postReview
 * refuses to submit while uploadingPictures is non-empty, so pending uploads must finish before a
 * review can be posted.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import analytics.mapping.toProductAnalytics
import com.garleno.analytics.features.commerce.PostReviewPage
import com.garleno.analytics.features.commerce.ProductAnalyticsData
import com.garleno.analytics.features.commerce.ProductPostReviewValidateClickEvent
import com.garleno.designsystem.cma.compose.AlertState
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.productpage.model.Review
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.model.SnackMessageView
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.di.StringResources
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class ProductAddReviewPresenter(
    view: ProductAddReviewDataSource,
    private val productManager: ProductManager,
    val userManager: UserManager,
    private val configManager: ConfigManager
) : StatefulPresenter<ProductAddReviewDataSource, ProductAddReviewState>(view) {

    /**
     * Set only in onViewCreated, and only when the view's data converts to a non-null value; until
     * then postReview tracks no click event.
     */
    private var analyticsData: ProductAnalyticsData? = null

    override fun initialState(): ProductAddReviewState {
        val productDescription = getView()?.productDescription
        // With no product description, the id and label become empty strings and productUrl is
        // null; the unnamed third argument is passed by position as false.
        return ProductAddReviewState(
            productId = productDescription?.id ?: "",
            productLabel = productDescription?.label ?: "",
            false,
            shouldShowFirstname = false,
            productUrl = productDescription?.imageUrl
        )
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The screen is tracked only when the analytics data converts and the view also supplies
        // non-null tags; if it converts but tags are null, analyticsData is still stored.
        getView()?.analyticsData?.let { sdkAnalyticsData ->
            val analyticsData = sdkAnalyticsData.toProductAnalytics()
            analyticsData?.let {
                this.analyticsData = it
                getView()?.tags?.let { tags ->
                    trackScreen2(PostReviewPage(it, tags))
                }
            }
        }
    }

    fun onCguClick() {
        val cguUrl: String = configManager.getConfigUrl("REVIEW_TERMS_URL")
        // The terms URL is opened on a background thread only to read its Content-Type header,
        // which then decides whether to open an in-app PDF screen or a web view.
        Observable.just(cguUrl)
            .map { url ->
                val connection = URL(url).openConnection()
                try {
                    connection.getHeaderField("Content-Type")
                } finally {
                    (connection as? HttpURLConnection)?.disconnect()
                }
            }
            .subscribeOnBackgroundObservable()
            .observeOnMainObservable()
            .subscribe(
                { contentType ->
                    if (contentType == "application/pdf") {
                        // Only an exact "application/pdf" header takes this branch; a null header,
                        // or one with extra parameters such as a charset, falls through to the web
                        // view.
                        getView()?.navController?.navigateToDirection(ProductAddReviewDirections.actionAddReviewToPdf(cguUrl))
                    } else {
                        getView()?.run {
                            context?.run {
                                createWebviewIntent(cguUrl)?.let {
                                    getView()?.startActivity2(
                                        it,
                                        false
                                    )
                                }
                            }
                        }
                    }
                },
                {
                    // Any failure while opening the connection or reading the header falls back to
                    // the same web view as a non-PDF response.
                    getView()?.run {
                        context?.run {
                            createWebviewIntent(cguUrl)?.let {
                                getView()?.startActivity2(
                                    it,
                                    false
                                )
                            }
                        }
                    }
                }
            )
            .addTo(disposables)
    }

    fun postReview() {
        val state = this.state
        val review = Review(
            title = state.title ?: "",
            reviewText = state.review ?: "",
            recommended = state.isRecommended,
            rating = state.rating,
            userNickname = state.nickname,
            productUrl = state.productUrl
        )
        // The validate click is tracked before the upload check, so it is recorded even when the
        // submission is then blocked.
        analyticsData?.run {
            trackEvent(
                ProductPostReviewValidateClickEvent(
                    this
                )
            )
        }
        // Posting is blocked while any picture is still uploading, because its media would be
        // missing from the review.
        if (state.uploadingPictures.isNotEmpty()) {
            getView()?.showMessage(SnackMessageView(StringResources.uploadInProgress).i())
            return
        }
        if (state.uploadedPictures.isNotEmpty()) {
            review.medias = state.uploadedPictures
        }
        // isLoading is set true on subscribe, and doOnEvent sets it false on both completion and
        // error, so the flag is cleared whatever the outcome.
        productManager.submitReview(state.productId, review)
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .doOnSubscribe { reduceState { copy(isLoading = true) } }
            .doOnEvent { reduceState { copy(isLoading = false) } }
            .subscribeBy(
                onError = {
                    val retrofitException = (it as? RetrofitException)
                    val isBadRequest =
                        retrofitException?.response?.code() == HttpURLConnection.HTTP_BAD_REQUEST
                    getView()?.showAlertTitle(
                        if (isBadRequest) {
                            // Only a RetrofitException whose response code is 400 gets this
                            // message; any other code, or a non-Retrofit error, gets the generic
                            // one.
                            StringResources.postReviewErrorBadRequest
                        } else {
                            StringResources.postReviewError
                        }, alertType = AlertState.ERROR
                    )
                },
                onComplete = {
                    getView()?.showAlertTitle(
                        StringResources.postReviewSuccess, alertType = AlertState.SUCCESS
                    )
                    getView()?.navController?.popBackStack()
                }
            )
            .addTo(disposables)
    }

    /**
     * The nickname is the user id when shown; when hidden, or when the id is null, it becomes an
     * empty string.
     */
    fun showFirstname(show: Boolean) {
        reduceState {
            copy(
                shouldShowFirstname = show,
                nickname = userManager.userId?.takeIf { show } ?: ""
            )
        }
    }

    fun uploadPictures(context: Context, uris: List<Uri>) {
        val productId = getView()?.productDescription?.id ?: return
        // Example: with 2 uploaded and 1 uploading, choosing 5 gives 3 + 5 = 8, which is over 6,
        // so only the first 3 new Uris are taken.
        val existingUri = state.uploadedPictures.size + state.uploadingPictures.size
        // At most 6 pictures per review, counting the ones already uploaded or uploading
        val urisToUpload =
            if (uris.size + existingUri > 6) uris.take(6 - existingUri) else uris
        // If the resolver reports no MIME type, the extension is null and the string template
        // turns the file name into "<segment>.null".
        urisToUpload.forEach { uri ->
            val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                context.contentResolver.getType(
                    uri
                )
            )
            // Only the name part is kept so that the copy stays inside the cache directory
            val targetFile = File(context.cacheDir, File("${uri.lastPathSegment}.$fileExtension").name)
            // A Uri that cannot be opened is skipped without any message; otherwise the file is
            // copied fully before its upload starts, and both streams are closed by use.
            context.contentResolver.openInputStream(uri)?.let { inputStream ->
                targetFile.outputStream().use { outputStream ->
                    inputStream.use { it.copyTo(outputStream) }
                }
                productManager.uploadMediaForReview(context, productId, targetFile)
                    .subscribeOnBackgroundSingle()
                    .observeOnMainSingle()
                    .doOnSubscribe {
                        // The Uri is marked as uploading when the upload is subscribed, which is
                        // what postReview checks before submitting.
                        reduceState {
                            val mutableList = uploadingPictures.toMutableList()
                            mutableList.add(uri)
                            copy(uploadingPictures = mutableList)
                        }
                    }
                    .subscribeBy(
                        onError = {
                            reduceState {
                                // Removal compares last path segments, so any other uploading Uri
                                // with the same segment is removed as well.
                                copy(uploadingPictures = uploadingPictures.filter { pictureUri ->
                                    pictureUri.lastPathSegment != uri.lastPathSegment
                                })
                            }
                        },
                        onSuccess = { media ->
                            reduceState {
                                // Media is recorded only if the Uri is still marked as uploading;
                                // if it was already removed, for example by a failed upload
                                // sharing its segment, the state stays unchanged and the media is
                                // dropped.
                                if (uploadingPictures.contains(uri)) {
                                    val mutableList = uploadedPictures.toMutableList()
                                    mutableList.add(media)
                                    copy(uploadingPictures = uploadingPictures.filter { pictureUri ->
                                        pictureUri.lastPathSegment != uri.lastPathSegment
                                    }, uploadedPictures = mutableList)
                                } else this
                            }
                        }
                    )
                    .addTo(disposables)
            }
        }
    }

}
