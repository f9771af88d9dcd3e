/*
 * Error callback that only logs the throwable at error level under the presenter's log tag.
 */
package com.seltaro.galbeza.dynamic_form

import android.util.Log
import com.seltaro.galbeza.tech.core.extensions.logTag

internal class OnLoginError(private val presenter: DynamicFormPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e(presenter.logTag(), "An error occured", it)
    }
}
