/*
 * Singleton (Int) -> Unit whose invoke ignores its argument and returns.
 */
package com.garleno.designsystem.cma.compose

internal object CmaSelectableNoOpItemSelected : Function1<Int, Unit> {
    override operator fun invoke(it: Int) {
    }
}
