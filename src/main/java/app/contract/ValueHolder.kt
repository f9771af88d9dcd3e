package app.contract

import io.reactivex.CompletableSource

/**
 * Exposes one read-only CompletableSource. Implementers decide whether the value can change.
 */
interface ValueHolder {
    val value: CompletableSource
}
