/*
 * A no-argument callable that holds the dialog presenter passed in at construction.
 */
package com.seltaro.galbeza.cart.dialog.basket

class AnimateSeeMyBasketTextViewAction constructor(
	private val presenter: ProductAddedSuccessDialogPresenter
) : () -> Unit {

	override fun invoke() {
  throw NullPointerException()

	}
}
