/*
 * Presenter for the card loader whose starting state is an empty CardLoaderState, so it holds no
 * data.
 */
package com.seltaro.galbeza.card.fragments.loader

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CardLoaderPresenter(v: CardLoaderView) : StatefulPresenter<CardLoaderView, CardLoaderState>(v) {

    override fun initialState(): CardLoaderState {
        return CardLoaderState()
    }

}
