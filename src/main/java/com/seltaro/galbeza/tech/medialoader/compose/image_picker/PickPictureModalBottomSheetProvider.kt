/*
 * Creates the sheet's presenter and casts a Fragment to the sheet; the cast throws
 * ClassCastException for any other fragment type.
 */
package com.seltaro.galbeza.tech.medialoader.compose.image_picker

import androidx.fragment.app.Fragment

object PickPictureModalBottomSheetProvider {
    fun createPresenter(view: PickPictureModalBottomSheetView) = PickPictureModalBottomSheetPresenter(view)

    fun asPickPictureModalBottomSheet(fragment: Fragment) = fragment as PickPictureModalBottomSheet
}
