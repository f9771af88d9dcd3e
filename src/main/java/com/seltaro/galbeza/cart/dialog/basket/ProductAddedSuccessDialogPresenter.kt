package com.seltaro.galbeza.cart.dialog.basket

import com.seltaro.galbeza.tech.core.di.BasePresenter

/**
 * BasePresenter is given null as its argument, typed with Any.
 */
class ProductAddedSuccessDialogPresenter protected constructor() : BasePresenter<Any>(null) {
}
