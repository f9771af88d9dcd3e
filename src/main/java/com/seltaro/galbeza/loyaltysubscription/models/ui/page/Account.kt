/*
 * Holds a page's account data, marked incomplete and empty by default.
 */
package com.seltaro.galbeza.loyaltysubscription.models.ui.page

data class Account(
    val isIncomplete: Boolean = true,
    val data: List<String> = emptyList()
)
