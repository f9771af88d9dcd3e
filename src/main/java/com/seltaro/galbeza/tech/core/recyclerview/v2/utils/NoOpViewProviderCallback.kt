/*
 * A private ViewProvider callback whose invoke ignores its argument and does nothing.
 */
package com.seltaro.galbeza.tech.core.recyclerview.v2.utils

import app.view.ViewProvider

@Suppress("FunctionParameterNaming")
private object NoOpViewProviderCallback : (ViewProvider) -> Unit {
    override fun invoke(@Suppress("unused") it: ViewProvider) {
    }
}
