/*
 * A private view callback whose invoke ignores its view and does nothing.
 */
package com.seltaro.galbeza.tech.core.recyclerview.v2.utils

import android.view.View

@Suppress("FunctionParameterNaming")
private object NoOpViewCallback : (View) -> Unit {
    override fun invoke(@Suppress("unused") it: View) {
    }
}
