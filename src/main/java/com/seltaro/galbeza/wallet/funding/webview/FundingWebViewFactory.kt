/*
 * Hilt module in fragment scope that casts the current Fragment to FundingWebViewFragment, which
 * throws for any other fragment, and builds the presenter from the injected view.
 */
package com.seltaro.galbeza.wallet.funding.webview

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object FundingWebViewFactory {
    @Provides
    fun asFundingWebView(fragment: Fragment): FundingWebViewFragment {
        return fragment as FundingWebViewFragment
    }

    @Provides
    fun createPresenter(view: FundingWebViewView): FundingWebViewPresenter {
        return FundingWebViewPresenter(view)
    }
}
