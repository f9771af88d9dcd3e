/*
 * Copies the initial entries once, then accepts new ones. get returns null when a key is missing.
 */
package app.viewmodel

class MutableExtras(
    initialExtras: ViewModelExtras = ViewModelExtras.EmptyExtras
) : ViewModelExtras() {

    init {
        entries.putAll(initialExtras.entries)
    }

    override operator fun <T> get(key: ExtrasKey<T>): T? = entries[key] as? T

    operator fun <T> set(key: ExtrasKey<T>, t: T) {
        entries.put(key, t)
    }
}
