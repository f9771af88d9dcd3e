/*
 * Presenter starting from a new empty model and adding nothing else.
 */
package com.seltaro.galbeza.wallet.funding.detail

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class FundingItemDetailPresenter(
    v: FundingItemDetailView
) : StatefulPresenter<FundingItemDetailView, FundingItemDetailModel>(v) {

    override fun initialState() = FundingItemDetailModel()

}
