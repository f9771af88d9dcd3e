/*
 * Bridges an RxJava BehaviorSubject holding screen state to Compose and to reducer-style updates,
 * and both helpers require the subject to already hold a value.
 */
package com.seltaro.galbeza.dynamic_form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava2.subscribeAsState
import io.reactivex.subjects.BehaviorSubject

/**
 * Convierte un Subject a un [State] de Compose
 */
@Composable
fun <T : Any> BehaviorSubject<T>.asComposeState(): State<T> {
    // Seeds Compose with the current value so the first composition sees it, and fails with
    // IllegalStateException if the subject is still empty.
    return this.subscribeAsState(
        initial = this.value ?: error("State mustn't be null")
    )
}

/** Reduce State */
fun <T : Any> BehaviorSubject<T>.reduceState(reduce: (T) -> T) {
    val currentState = this.value ?: error("State mustn't be null")
    // Emits the reduced state to subscribers; for example, reduceState(LoadingStateReducer)
    // switches apiState to loading.
    this.onNext(reduce(currentState))
}
