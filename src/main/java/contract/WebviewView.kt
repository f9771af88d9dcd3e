package contract

import app.base.ui.BaseNavigator

/**
 * The web view screen (activities.webview.WebviewActivity); it needs only the BaseNavigator contract.
 */
interface WebviewView : BaseNavigator
