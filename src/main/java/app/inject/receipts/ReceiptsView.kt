package app.inject.receipts

import app.base.ui.ActivityNavigator2

/**
 * Declares nothing beyond ActivityNavigator2; it serves as a distinct type for the presenter and
 * module.
 */
interface ReceiptsView: ActivityNavigator2 {

}
