/*
 * Hosts the funding screen and picks up a result that a later screen left behind when it resumes.
 * On resume it reads the result and its cookie id, then clears both keys. Only after that does it
 * hand them to the presenter. Clearing them means the same result is not handled again on a later
 * resume. The composable screen forwards back, submit and terms clicks.
 */
package com.seltaro.galbeza.wallet.funding

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.tech.navigation.clearResult
import com.seltaro.galbeza.tech.navigation.getParcelableResult
import com.seltaro.galbeza.tech.navigation.getStringResult
import com.seltaro.galbeza.wallet.funding.compose.FundingScreen
import com.seltaro.galbeza.wallet.funding.model.FundingResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FundingFragment : Hilt_FundingFragment<FundingState, FundingPresenter>(), FundingView {

    override fun onResume() {
        super.onResume()
        val result =
            getParcelableResult("REQUEST_FUNDING_RESULT_KEY") as? FundingResult
        result?.let {
            val cookieId = getStringResult("REQUEST_FUNDING_RESULT_COOKIE_ID_KEY")
            clearResult("REQUEST_FUNDING_RESULT_KEY")
            clearResult("REQUEST_FUNDING_RESULT_COOKIE_ID_KEY")
            presenter.handleResult(it, cookieId)
        }
    }

    @Composable
    override fun Content(state: FundingState) {
        FundingScreen(
            onBackClick = { activity?.onBackPressed() },
            onSubmitClick = { presenter.onSubmitClick() },
            onTermsClick = { presenter.onDismiss() }
        )
    }
}
