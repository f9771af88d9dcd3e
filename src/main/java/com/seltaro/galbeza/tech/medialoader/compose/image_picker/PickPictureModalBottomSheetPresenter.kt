/*
 * Presenter for the picker sheet; its only behaviour here is starting from a new, field-less
 * PickPictureModalBottomSheetState.
 */
package com.seltaro.galbeza.tech.medialoader.compose.image_picker

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class PickPictureModalBottomSheetPresenter(v: PickPictureModalBottomSheetView) :
    StatefulPresenter<PickPictureModalBottomSheetView, PickPictureModalBottomSheetState>(v) {
    override fun initialState(): PickPictureModalBottomSheetState = PickPictureModalBottomSheetState()
}
