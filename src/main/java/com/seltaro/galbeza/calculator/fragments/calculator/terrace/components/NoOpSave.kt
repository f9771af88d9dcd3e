/*
 * File-private String callback that ignores its text and is not visible to other files.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

private object NoOpSave : (String) -> Unit {
    override fun invoke(it: String) {}
}
