/*
 * Builds localized text from the UserManager's customer: the id and email on two lines, plus the
 * loyalty card number on a third line when a card exists.
 */
package com.seltaro.galbeza.store.extensions

import android.content.Context
import com.seltaro.galbeza.user.commons.managers.UserManager
import userresources.UserStrings

fun Context.buildCustomerDetails(
    userManager: UserManager
): String? {
    // Returns null when there is no customer, even if a loyalty card is present.
    return userManager.customer?.let { customer ->
        buildString {
            append(getString(UserStrings.customerIdLabel, customer.id))
            append("\n")
            append(getString(UserStrings.customerEmailLabel, customer.email))

            userManager.loyaltyCard?.let { card ->
                append("\n")
                append(getString(UserStrings.loyaltyCardNumberLabel, card.number))
            }
        }
    }
}
