/*
 * The contract the presenter uses to push a computed ErrorScreenUI onto the fragment.
 */
package com.seltaro.galbeza.webview.errorscreen.fragments

import app.base.ui.FragmentBase
import com.seltaro.galbeza.webview.errorscreen.model.ErrorScreenUI

interface ErrorScreenView : FragmentBase {
    fun showErrorScreen(errorScreenUI: ErrorScreenUI)
}
