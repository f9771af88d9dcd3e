/*
 * Wraps an untyped list item with an optional view type and view group.
 */
package app.recycler

class AdapterItem @JvmOverloads constructor(
    private val item: Any? = null,
    val viewType: Int? = null,
    val viewGroup: Int? = null
) {
    /**
     * Because the cast is unchecked and erased, a wrong CAST fails where the caller uses the
     * result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <CAST> getItem(): CAST {
        return item as CAST
    }
}
