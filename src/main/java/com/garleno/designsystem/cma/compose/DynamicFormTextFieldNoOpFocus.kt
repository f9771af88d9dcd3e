/*
 * Singleton focus callback whose empty invoke body makes every call do nothing.
 */
package com.garleno.designsystem.cma.compose

internal object DynamicFormTextFieldNoOpFocus : () -> Unit {
    override fun invoke() {
    }
}
