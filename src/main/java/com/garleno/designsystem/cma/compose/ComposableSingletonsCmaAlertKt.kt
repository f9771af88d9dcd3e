package com.garleno.designsystem.cma.compose

import androidx.compose.runtime.Composable

/**
 * [Composable] lambdas of CmaAlert.kt kept as singletons.
 */
object ComposableSingletonsCmaAlertKt {
    /**
     * Lambda-1: ComposableLambdas are used to wrap a composable function as a value.
     * Restarting within a ComposableLambda works only if the composable can be skipped. The
     * lambda tracks some of its arguments to make skipping possible.
     */
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        CmaAlert("test", AlertState.INFO) {

        }
    }
}
