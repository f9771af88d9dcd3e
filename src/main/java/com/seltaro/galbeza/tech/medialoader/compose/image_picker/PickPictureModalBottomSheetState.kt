package com.seltaro.galbeza.tech.medialoader.compose.image_picker

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * The UI state of PickPictureModalBottomSheet
 */
class PickPictureModalBottomSheetState : UiState
