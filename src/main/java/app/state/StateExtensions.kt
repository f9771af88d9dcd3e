package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava2.subscribeAsState
import io.reactivex.subjects.BehaviorSubject

/**
 * Both helpers throw IllegalStateException when the subject has no value.
 */
@Composable
fun <T> BehaviorSubject<T>.asComposeState() = this.value?.let { subscribeAsState(it) } ?: error("State mustn't be null")

fun <T : Any> BehaviorSubject<T>.reduceState(reduce: (T) -> T) = onNext(reduce(value ?: error("State mustn't be null")))
