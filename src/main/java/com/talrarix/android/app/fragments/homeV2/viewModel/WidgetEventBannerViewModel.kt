/*
 * Exposes advice cards from AdviceAndBannerSource and turns a card's URL into a deep-link
 * redirection. The cards pass through unchanged, while getRedirect bridges DeepLinkingManager's Rx
 * Single into a blocking call so the caller gets a RedirectionRemote back synchronously.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.talrarix.android.app.fragments.homeV2.data.AdviceAndBannerSource
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.deeplinking.model.RedirectionType
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.medialoader.views.AdviceCardWidgetView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.runBlocking

class WidgetEventBannerViewModel(
    private val deepLinkingManager: DeepLinkingManager,
    coreWidgetStoreRepository: AdviceAndBannerSource
) : ViewModel() {

    /**
     * Taken once at construction; the view model adds no mapping or filtering.
     */
    val adviceCards: StateFlow<List<AdviceCardWidgetView.Companion.AdviceCardUi>> =
        coreWidgetStoreRepository.loadAdviceCards()

    // Blocks until the redirection is resolved; any failure falls back to a web redirection
    fun getRedirect(url: String): RedirectionRemote = runBlocking {
        try {
            // The Single is subscribed on a background scheduler while runBlocking keeps the
            // caller waiting on await. onErrorReturn turns a stream error into the WEB fallback,
            // so the catch below only sees throws outside the stream, such as one raised by
            // getRedirect itself.
            deepLinkingManager.getRedirect(url)
                .subscribeOnBackgroundSingle()
                .onErrorReturn { RedirectionRemote(null, url, RedirectionType.WEB) }
                .await()
        } catch (throwable: Throwable) {
            Log.e(logTag(), "unable to process redirection for $url", throwable)
            RedirectionRemote(null, url, RedirectionType.WEB)
        }
    }
}
