/*
 * Pairs a RefreshInstance with an in-store flag, plus an optional loyalty card and customer that
 * both default to null when omitted.
 */
package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.user.model.Customer
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard

data class InStoreInstance(
    val refreshInstance: RefreshInstance,
    val isInStore: Boolean,
    val loyaltyCard: LoyaltyCard? = null,
    val customer: Customer? = null,
)
