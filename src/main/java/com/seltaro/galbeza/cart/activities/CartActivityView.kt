/*
 * Declares the cart screen's view contract: progress hiding, toolbar update and menu refresh on
 * top of the authenticated web view view.
 */
package com.seltaro.galbeza.cart.activities

import com.seltaro.galbeza.webview.activities.authenticated.AuthenticatedWebviewView

interface CartActivityView : AuthenticatedWebviewView {
    fun hideProgress()
    fun updateToolbar()
    fun refreshMenu()
}
