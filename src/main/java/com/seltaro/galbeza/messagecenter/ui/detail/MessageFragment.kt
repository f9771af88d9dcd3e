/*
 * Shows one message in a WebView. The navigation arguments give the toolbar title and the page
 * URL, and the presenter gives the value sent as the Authorization header when the page loads.
 */
package com.seltaro.galbeza.messagecenter.ui.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import chromeclient.ChromeClient
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMessageBinding
import webclient.WebClient

// Fragment that shows details of a Message
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment<MessageFragmentPresenter, FragmentMessageBinding>(), MessageView {

    /**
     * Resolved from the fragment arguments on first use, which here is inside onViewCreated, so
     * missing arguments fail at that point.
     */
    private val navArgs by navArgs<MessageFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val channelUrl = navArgs.messageUrl
        val messageTitle = navArgs.messageTitle
        // The safe call makes the click do nothing if the fragment is no longer attached to an
        // activity.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.toolbar.title = messageTitle
        binding.webView.webViewClient = object : WebClient() {}
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.webChromeClient = ChromeClient(activity)
        val channelId = presenter.getChannelId()
        // The message page is requested with the authorization header
        binding.webView.loadUrl(channelUrl, mapOf("Authorization" to channelId))
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): FragmentMessageBinding =
        FragmentMessageBinding.inflate(layoutInflater)
}
