/*
 * Singleton callback that takes a String, ignores it and does nothing.
 */
package com.garleno.designsystem.cma.compose

internal object DynamicFormTextFieldNoOpInteract : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
