/*
 * Runs the screen where a user answers a product question. State starts from the view's product
 * key and holds the nickname, the answer text, pictures still uploading and medias already
 * uploaded. Picked pictures are copied into the cache directory and uploaded one at a time, and
 * the answer is sent through ProductManager with the access token only once no upload is pending.
 * The terms link is opened in a PDF screen or a webview, depending on the Content-Type header read
 * on a background thread. Every subscription is added to disposables.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.commerce.AnswersPage
import com.garleno.designsystem.cma.compose.AlertState
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.productpage.model.Answer
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.model.SnackMessageView
import com.seltaro.galbeza.tech.environment.managers.AuthManager
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import resources.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class ProductAddAnswerPresenter(
    v: ProductAddAnswerView,
    private val productManager: ProductManager,
    val userManager: UserManager,
    private val configManager: ConfigManager,
    private val oauthManger: AuthManager
) : StatefulPresenter<ProductAddAnswerView, ProductAddAnswerState>(v) {

    /**
     * With no product key in the view, the id and label become empty strings and the image URL
     * stays null; the first name starts hidden.
     */
    override fun initialState(): ProductAddAnswerState {
        val productKey = view?.productKey
        return ProductAddAnswerState(
            productId = productKey?.id ?: "",
            productLabel = productKey?.label ?: "",
            shouldShowFirstname = false,
            productUrl = productKey?.imageUrl
        )
    }

    fun addAnswer() {
        val answer = Answer(
            nickname = state.nickname.orEmpty(),
            content = state.answer.orEmpty()
        )

        // An answer cannot be sent while any picture is still uploading. When no picture was
        // uploaded, medias keeps whatever default Answer gives it.
        if (state.uploadingPictures.isNotEmpty()) {
            view?.showMessage(SnackMessageView(R.string.app_ratings_snackbar_picture_uploading).i())
            return
        } else if (state.uploadedPictures.isNotEmpty()) {
            answer.medias = state.uploadedPictures
        }

        // Nothing is sent if the view has no question. doOnEvent fires on both completion and
        // error, so isLoading is reset on either outcome.
        view?.question?.let { question ->
            productManager.submitAnswer(state.productId, question.id, answer, oauthManger.accessToken.orEmpty())
                .subscribeOnBackgroundCompletable()
                .observeOnMainCompletable()
                .doOnSubscribe {
                    reduceState { copy(isLoading = true) }
                }
                .doOnEvent {
                    reduceState { copy(isLoading = false) }
                }
                .subscribeBy(
                    onComplete = {
                        view?.apply {
                            showAlertTitle(R.string.app_qna_answer_success, AlertState.SUCCESS)
                            // The success alert is shown before leaving the screen, and leaving
                            // happens only when the submission succeeds.
                            navController?.popBackStack()
                        }
                    },
                    onError = {
                        view?.showAlertTitle(R.string.app_common_err500, AlertState.ERROR)
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * When the name is shown, nickname becomes the user id, or an empty string if the id is null.
     * When it is hidden, nickname is an empty string rather than null.
     */
    fun showFirstname(shouldShow: Boolean) {
        reduceState {
            copy(
                shouldShowFirstname = shouldShow,
                nickname = (if (shouldShow) userManager.userId else null).orEmpty()
            )
        }
    }

    fun onCguClick() {
        val cguUrl = configManager.getConfigUrl("REVIEW_TERMS_URL")
        Observable.just(cguUrl)
            .map {
                // The terms are shown in the PDF viewer or a webview depending on their content type
                (FirebasePerfUrlConnection.instrument(URL(it).openConnection()) as URLConnection).let { connection ->
                    try {
                        // The header comes from the server's response. If the header is absent,
                        // map gets a null, which RxJava 2 rejects with an error, so the flow takes
                        // the error branch.
                        connection.getHeaderField("Content-Type")
                    } finally {
                        (connection as? HttpURLConnection)?.disconnect()
                    }
                }
            }
            .subscribeOnBackgroundObservable()
            .observeOnMainObservable()
            .subscribe(
                {
                    val mimeType = it
                    // The match is exact, so a value such as "application/pdf; charset=binary"
                    // opens the webview instead of the PDF screen.
                    if (mimeType == "application/pdf") {
                        view?.navController?.apply {
                            navigateToDirection(
                                AddAnswerToPdfDirections.addAnswerToPdf(pdfUrl = cguUrl)
                            )
                        }
                    } else {
                        view?.context?.let {
                            it.createWebviewIntent(cguUrl)?.let {
                                view?.startActivity2(it, false)
                            }
                        }
                    }
                },
                {
                    // A network failure or a missing header still opens the terms, using the
                    // webview.
                    view?.context?.let {
                        it.createWebviewIntent(cguUrl)?.let {
                            view?.startActivity2(it, false)
                        }
                    }
                }
            )
            .addTo(disposables)
    }

    fun uploadPictures(context: Context, uris: List<Uri>) {
        view?.productKey?.id?.let {
            // This counts pictures already uploaded plus those in flight, so that a second pick
            // respects the limit too.
            val pictures = state.uploadedPictures.size + state.uploadingPictures.size

            // An answer holds at most 6 pictures in total
            val uploadableFiles = if ((uris.size + pictures) > 6) {
                // Example: 2 uploaded and 1 uploading give 3. Picking 5 more gives 8, which is
                // over 6, so only the first 3 picks are kept. With 6 already counted, take(0)
                // keeps nothing.
                uris.take(6 - pictures)
            } else {
                uris
            }

            for (uri in uploadableFiles) {
                val type = context.contentResolver.getType(uri)
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                // The name is built from the uri's last segment and the extension for its MIME
                // type. Two picks with the same segment and type write to the same cache file.
                val file = File(context.cacheDir, "${uri.lastPathSegment}.$extension")
                // A name that resolves outside the cache directory, for example one containing
                // "../", is skipped without upload.
                if (!file.canonicalPath.startsWith(context.cacheDir.canonicalPath + File.separator)) {
                    continue
                }
                // If the resolver returns no stream, the uri is skipped and never enters the
                // upload state.
                val inputStream = context.contentResolver.openInputStream(uri)
                inputStream?.use { input ->
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                    productManager.uploadMediaForQuestion(context, it, file)
                        .subscribeOnBackgroundSingle()
                        .observeOnMainSingle()
                        .doOnSubscribe {
                            // The uri is marked as uploading on subscribe, and that mark is what
                            // makes addAnswer refuse to submit.
                            reduceState { copy(uploadingPictures = uploadingPictures.plus(uri)) }
                        }
                        .subscribeBy(
                            onSuccess = { media ->
                                reduceState {
                                    // A result counts only if its uri is still pending. Removal
                                    // matches by last path segment, so every pending uri with the
                                    // same segment is removed together.
                                    if (uploadingPictures.contains(uri)) {
                                        copy(uploadingPictures = uploadingPictures.filter { it.lastPathSegment != uri.lastPathSegment },
                                            uploadedPictures = uploadedPictures.plus(media))
                                    } else {
                                        this
                                    }
                                }
                            },
                            onError = {
                                reduceState { copy(uploadingPictures = uploadingPictures.filter { it.lastPathSegment != uri.lastPathSegment }) }
                            }
                        )
                        .addTo(disposables)
                }
            }
        }
    }

    /**
     * The page gets an empty list when the view or its product id is absent.
     */
    override val analyticsPage: AnalyticsPage
        get() = AnswersPage(view?.productId ?: arrayListOf())
}
