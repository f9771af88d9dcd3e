/*
 * View contract for the picker sheet, adding nothing beyond BaseNavigator.
 */
package com.seltaro.galbeza.tech.medialoader.compose.image_picker

import app.base.ui.BaseNavigator

interface PickPictureModalBottomSheetView : BaseNavigator
