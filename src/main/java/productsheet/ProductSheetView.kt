package productsheet

import app.base.ui.BaseNavigator

/**
 * The product sheet screen (activities.pdp.ProductSheetActivity); it needs only the BaseNavigator
 * contract.
 */
interface ProductSheetView : BaseNavigator
