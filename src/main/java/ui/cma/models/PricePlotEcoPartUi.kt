/*
 * Holds one eco part entry whose fields, including its numeric value, are all optional.
 */
package ui.cma.models

data class PricePlotEcoPartUi(val label: String?, val value: Float?, val title: String?, val description: String?)
