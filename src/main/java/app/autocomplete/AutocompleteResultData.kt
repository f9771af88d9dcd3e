/*
 * Holds one autocomplete suggestion: three display lines plus field-id-to-value pairs, all
 * optional.
 */
package app.autocomplete

data class AutocompleteResultData @JvmOverloads constructor(
    val title: String? = null,
    val subtitle: String? = null,
    val subtitle2: String? = null,
    val toAssign: Map<String, String> = HashMap(),
)
