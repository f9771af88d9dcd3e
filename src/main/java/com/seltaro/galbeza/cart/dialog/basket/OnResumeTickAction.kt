/*
 * A callback that takes a Long tick value and holds the presenter given at construction.
 */
package com.seltaro.galbeza.cart.dialog.basket

class OnResumeTickAction constructor(
	private val productAddedSuccessDialogPresenter: ProductAddedSuccessDialogPresenter
) : (Long) -> Unit {

	override fun invoke(time: Long) {
  throw NullPointerException()

	}
}
