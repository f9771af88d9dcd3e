/*
 * An error callback for the preparation timer that logs a fixed error-level message under the
 * presenter's log tag.
 */
package com.seltaro.galbeza.cart.dialog.basket

import android.util.Log
import com.seltaro.galbeza.tech.core.extensions.logTag

class PrepareAnimationAddedErrorAction constructor(
	private val presenter: ProductAddedSuccessDialogPresenter
) : (Throwable) -> Unit {

	override fun invoke(error: Throwable) {
		Log.e(presenter.logTag(), "Timer stop unexpectedly")
	}
}
