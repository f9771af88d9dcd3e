package app.inject.receipts

import app.base.ui.ActivityNavigator

/**
 * Declares nothing beyond ActivityNavigator; it serves as a distinct type for the presenter and
 * module.
 */
interface ReceiptsView: ActivityNavigator {

}
