/*
 * Presenter for the connection error screen whose initial state is a new, empty
 * ConnectionErrorModel.
 */
package com.seltaro.galbeza.onboarding.fragments.error

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class ConnectionErrorPresenter(view: ConnectionErrorView) :
    StatefulPresenter<ConnectionErrorView, ConnectionErrorModel>(view) {
    override fun initialState(): ConnectionErrorModel = ConnectionErrorModel()
}
