/*
 * Presenter for the fullscreen video screen; it starts from an empty state and adds no behavior.
 */
package com.seltaro.galbeza.tech.medialoader.activities.video

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class FullscreenVideoPresenter(view: FullscreenVideoView) :
    StatefulPresenter<FullscreenVideoView, FullscreenVideoState>(view) {
    override fun initialState(): FullscreenVideoState = FullscreenVideoState()
}
