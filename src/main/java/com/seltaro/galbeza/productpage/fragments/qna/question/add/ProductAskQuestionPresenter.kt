/*
 * Runs the ask-a-question screen for one product: it keeps the title, question text, nickname and
 * picture uploads in presenter state, then submits them as a question. Each action does its work
 * on a background scheduler and delivers results on the main thread. State changes go through
 * reduceState, and every subscription is added to disposables. Pictures are copied into the app
 * cache before upload, then move from the uploading list to the uploaded list when the upload
 * succeeds. Submission is refused while any picture is still uploading. The terms link is probed
 * for its content type to choose between a PDF screen and a webview.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import analytics.mapping.toProductAnalytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.commerce.ProductPostQuestionValidateClickEvent
import com.garleno.analytics.features.commerce.QuestionsPage
import com.garleno.designsystem.cma.compose.AlertState
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.model.SnackMessageView
import com.seltaro.galbeza.tech.environment.managers.AuthManager
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import app.di.StringResources
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class ProductAskQuestionPresenter(
    v: ProductAskQuestionView,
    private val productManager: ProductManager,
    val userManager: UserManager,
    private val configManager: ConfigManager,
    private val oauthManger: AuthManager
) : StatefulPresenter<ProductAskQuestionView, ProductAskQuestionState>(v) {

    /**
     * Seeds state from the view's product description. When the view or description is absent, id
     * and label become empty strings and the image URL stays null.
     */
    override fun initialState(): ProductAskQuestionState {
        return ProductAskQuestionState(
            productId = view?.productDescription?.id.orEmpty(),
            productLabel = view?.productDescription?.label.orEmpty(),
            productUrl = view?.productDescription?.imageUrl,
            shouldShowFirstname = false
        )
    }

    /**
     * Uses the view's picturePaths, or an empty list when there is no view.
     */
    override val analyticsPage: AnalyticsPage?
        get() = QuestionsPage(view?.picturePaths ?: arrayListOf())

    /**
     * Null state text fields are sent as empty strings rather than blocking submission.
     */
    fun askQuestion() {
        val question = Question(
            summary = state.title.orEmpty(),
            details = state.question.orEmpty(),
            nickname = state.nickname.orEmpty()
        )

        // The click event is sent only when the product analytics map to a non-null value. It is
        // sent before the upload check, so an attempt that is then blocked is still tracked.
        view?.productAnalytics?.let {
            it.toProductAnalytics()?.let {
                trackEvent(
                    ProductPostQuestionValidateClickEvent(it)
                )
            }
        }

        if (state.uploadingPictures.isNotEmpty()) {
            view?.showMessage(SnackMessageView(StringResources.picturesUploading).i())
            return
        }

        // With no finished uploads, medias keeps whatever default Question gives it.
        if (state.uploadedPictures.isNotEmpty()) {
            question.medias = state.uploadedPictures
        }

        // A missing access token is passed as an empty string.
        productManager.submitQuestion(state.productId, question, oauthManger.accessToken.orEmpty())
            .observeOnMainCompletable()
            .subscribeOnBackgroundCompletable()
            .doOnSubscribe {
                reduceState { it.copy(isLoading = true) }
            }
            .doOnEvent {
                // doOnEvent fires on both completion and error, so the loading flag is cleared
                // whichever way the request ends.
                reduceState { it.copy(isLoading = false) }
            }
            .subscribeBy(
                onError = {
                    view?.showAlertTitle(StringResources.questionError, AlertState.ERROR)
                },
                onComplete = {
                    view?.showAlertTitle(StringResources.questionSent, AlertState.SUCCESS)
                    view?.navController?.popBackStack()
                }
            )
            .addTo(disposables)
    }

    /**
     * The probe result only picks the screen; both branches open the same configured URL.
     */
    fun onCguClick() {
        val cguUrl = configManager.getConfigUrl("REVIEW_TERMS_URL")
        Observable.just(cguUrl)
            // Probe the content type to open PDFs in the PDF viewer and anything else in a webview
            .map {
                // The connection is opened only to read the Content-Type header. The finally block
                // disconnects HTTP connections even when reading throws. A missing header gives
                // null, which RxJava 2's map rejects, so that case also goes to the error handler.
                val conn = FirebasePerfUrlConnection.instrument(URL(it).openConnection()) as URLConnection
                try {
                    conn.getHeaderField("Content-Type")
                } finally {
                    (conn as? HttpURLConnection)?.disconnect()
                }
            }
            .observeOnMainObservable()
            .subscribeOnBackgroundObservable()
            .subscribe(
                {
                    // This is an exact string match, so a value such as "application/pdf;
                    // charset=binary" falls through to the webview.
                    if (it == "application/pdf") {
                        view?.navController?.navigateToDirection(
                            AskQuestionToPdfDirections.askQuestionToPdf(cguUrl)
                        )
                    } else {
                        view?.context?.createWebviewIntent(cguUrl)?.let {
                            view?.startActivity2(it, false)
                        }
                    }
                },
                {
                    // Any failure, such as a malformed URL or a network error, falls back to the
                    // webview.
                    view?.context?.createWebviewIntent(cguUrl)?.let {
                        view?.startActivity2(it, false)
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * The nickname is set to the user id when shown and cleared to an empty string when hidden.
     */
    fun showFirstname(shouldShow: Boolean) {
        reduceState {
            it.copy(
                nickname = userManager.userId?.takeIf { shouldShow }.orEmpty(),
                shouldShowFirstname = shouldShow
            )
        }
    }

    fun uploadPictures(context: Context, uris: List<Uri>) {
        // Does nothing when the view has no product id.
        val productId = this.view?.productDescription?.id ?: return
        val alreadyPushedPics = this.state.uploadingPictures.size + this.state.uploadedPictures.size

        // At most 6 pictures per question, counting the uploaded and uploading ones
        val pictureLimit = 6 - alreadyPushedPics

        // Example: with 3 pictures uploaded and 1 uploading, picking 4 uris gives 4 + 4 = 8 > 6,
        // so only the first 2 are kept.
        val limitedUris = if (uris.size + alreadyPushedPics > 6) {
            uris.take(pictureLimit)
        } else {
            uris
        }

        limitedUris.forEach { uri ->
            val extension = context.contentResolver.getType(uri).let {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
            }
            val path = context.cacheDir
            // The file is named after the uri's last path segment plus the extension mapped from
            // the content resolver's MIME type.
            val file = File(path, "${uri.lastPathSegment}.$extension")
            // Skips a uri whose last segment would place the file outside the cache directory, for
            // example one containing "../".
            if (!file.canonicalPath.startsWith(path.canonicalPath + File.separator)) {
                return@forEach
            }
            // A uri the resolver cannot open is skipped without any message.
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                inputStream.use { input ->
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }

                productManager.uploadMediaForQuestion(context, productId, file)
                    .observeOnMainSingle()
                    .subscribeOnBackgroundSingle()
                    .doOnSubscribe {
                        // The uri enters uploadingPictures only when the upload is subscribed.
                        // askQuestion checks this list to block submission.
                        this.reduceState {
                            val list = it.uploadingPictures.toMutableList()
                            list.add(uri)
                            it.copy(
                                uploadingPictures = list
                            )
                        }
                    }
                    .subscribeBy(
                        onError = {
                            this.reduceState {
                                // Entries are removed by lastPathSegment, so a different uri with
                                // the same last segment is removed as well.
                                val list = it.uploadingPictures.toMutableList().filter { it.lastPathSegment != uri.lastPathSegment }
                                it.copy(
                                    uploadingPictures = list
                                )
                            }
                        },
                        onSuccess = {
                            reduceState { state ->
                                if (state.uploadingPictures.contains(uri)) {
                                    // A result counts only if its uri is still in
                                    // uploadingPictures; otherwise the state is returned
                                    // unchanged. The upload result is asserted non-null, and the
                                    // uri is moved out of the uploading list by last path segment.
                                    val newList = state.uploadedPictures.toMutableList()
                                    newList.add(it!!)
                                    val removingPicture = state.uploadingPictures.toMutableList().filter { it.lastPathSegment != uri.lastPathSegment }
                                    state.copy(
                                        uploadingPictures = removingPicture,
                                        uploadedPictures = newList
                                    )
                                } else {
                                    state
                                }
                            }
                        }
                    )
                    .addTo(disposables)
            }
        }
    }
}
