/*
 * A private callback over a list item and its view whose invoke does nothing.
 */
package com.seltaro.galbeza.tech.core.recyclerview.v2.utils

import adapter.ListItem
import android.view.View

@Suppress("ClassName", "FunctionParameterNaming")
private object NoOpItemViewCallback : (ListItem<*>,View) -> Unit {
    override fun invoke(@Suppress("unused")first: ListItem<*>, second: View) {
    }
}
