/*
 * A private callback over a list item and a ViewProvider whose invoke ignores both arguments and
 * does nothing.
 */
package com.seltaro.galbeza.tech.core.recyclerview.v2.utils

import adapter.ListItem
import app.view.ViewProvider

@Suppress("FunctionParameterNaming", "ClassName")
private object NoOpItemViewProviderCallback: (ListItem<*>, ViewProvider) -> Unit {
    override fun invoke(@Suppress("unused")first: ListItem<*>, @Suppress("unused")second: ViewProvider) {
    }
}
