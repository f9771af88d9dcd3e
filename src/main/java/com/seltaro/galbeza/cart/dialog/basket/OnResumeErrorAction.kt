/*
 * An error callback that takes a Throwable and writes a fixed error-level message to the Android
 * log, tagged with the presenter's log tag.
 */
package com.seltaro.galbeza.cart.dialog.basket

import android.util.Log
import com.seltaro.galbeza.tech.core.extensions.logTag

class OnResumeErrorAction constructor(
	private val productAddedSuccessDialogPresenter: ProductAddedSuccessDialogPresenter
) : (Throwable) -> Unit {

	override fun invoke(error: Throwable) {
		Log.e(productAddedSuccessDialogPresenter.logTag(), "Timer stop unexpectedly")
	}
}
