/*
 * Navigation directions from the funding screen: one carries a cookie id, the other a checkout
 * URL. Each direction builds a fresh bundle with a single string argument whenever its arguments
 * are read, and the data classes compare by that value. The factory functions are what the
 * presenter calls to get them.
 */
package com.seltaro.galbeza.wallet.funding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seltaro.galbeza.wallet.R

class FundingNavigation {
    companion object Factory {
        fun toDetail(cookieId: String): NavDirections = FundingNavigation.FundingToDetail(cookieId)
        fun toWebview(url: String): NavDirections = FundingNavigation.FundingToWebview(url)
    }
    data class FundingToDetail(val cookieId: String) : NavDirections {
        override val actionId: Int = R.id.toFundingWebView
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("cookie_id", cookieId)
                return bundle
            }
    }
    data class FundingToWebview(
        val url: String,
    ) : NavDirections {
        override val actionId: Int = R.id.toWalletFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("url", url)
                return bundle
            }
    }
}
