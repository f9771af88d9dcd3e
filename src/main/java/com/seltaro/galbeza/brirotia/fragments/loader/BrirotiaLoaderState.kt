/*
 * Holds no data; Content ignores it and always draws the same spinner.
 */
package com.seltaro.galbeza.brirotia.fragments.loader

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class BrirotiaLoaderState : UiState
