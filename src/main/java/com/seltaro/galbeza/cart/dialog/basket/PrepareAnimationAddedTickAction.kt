/*
 * A callback that takes a Long tick value and holds the presenter passed in at construction.
 */
package com.seltaro.galbeza.cart.dialog.basket

class PrepareAnimationAddedTickAction constructor(
	private val presenter: ProductAddedSuccessDialogPresenter
) : (Long) -> Unit {

	override fun invoke(time: Long) {
  throw NullPointerException()

	}
}
