/*
 * Stores values in a map keyed by typed ExtrasKey objects. EmptyExtras returns null for every key.
 */
package app.viewmodel

abstract class ViewModelExtras {

    internal val entries = mutableMapOf<ExtrasKey<*>, Any?>()
    object EmptyExtras : ViewModelExtras() {
        override fun <T> get(key: ExtrasKey<T>): T? = null
    }

    interface ExtrasKey<T>

    @Suppress("UNCHECKED_CAST")
    abstract operator fun <T> get(key: ExtrasKey<T>): T?
}
