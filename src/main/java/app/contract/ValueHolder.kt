package app.contract

import reactive.ProductSource

/**
 * Exposes one read-only ProductSource. Implementers decide whether the value can change.
 */
interface ValueHolder {
    val value: ProductSource
}
