package com.seltaro.galbeza.user.commons.managers

import com.seltaro.galbeza.user.model.Customer

/**
 * Models a session as logged out, anonymous, or logged in with its Customer.
 */
sealed class CustomerState {
    object LoggedOut : CustomerState()
    data class LoggedCustomer(val customer: Customer) : CustomerState()
    object Anonymous : CustomerState()
}
