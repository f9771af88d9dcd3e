/*
 * Supplies the FileProvider authority string used to build content URIs for saved invoice files.
 */
package com.seltaro.galbeza.purchases.fragments.pdf

object InvoiceProviderAuthority {
    private const val AUTHORITY = "com.seltaro.galbeza.purchases.invoices.provider"
    val authority: String
        get() = AUTHORITY
}
