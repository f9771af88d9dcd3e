package com.seltaro.galbeza.cart.dialog.basket

import app.base.ui.BaseNavigator
import com.seltaro.galbeza.tech.core.di.BasePresenter

/**
 * BasePresenter is given null as its view, typed with BaseNavigator.
 */
class ProductAddedSuccessDialogPresenter protected constructor() : BasePresenter<BaseNavigator>(null) {
}
