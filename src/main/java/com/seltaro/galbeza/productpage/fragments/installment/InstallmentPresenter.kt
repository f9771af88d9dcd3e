package com.seltaro.galbeza.productpage.fragments.installment

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class InstallmentPresenter(
    v: InstallmentView,
) : StatefulPresenter<InstallmentView, InstallmentState>(v) {

    /**
     * With no view, the content is empty and the type falls back to URL. Null content also becomes
     * empty.
     */
    override fun initialState(): InstallmentState =
        InstallmentState(
            content = getView()?.content.orEmpty(),
            contentType = getView()?.contentType ?: InstallmentContentType.URL,
        )
}
