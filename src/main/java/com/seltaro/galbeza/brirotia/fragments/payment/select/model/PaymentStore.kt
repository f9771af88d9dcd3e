/*
 * Holds a store identifier together with its list of payment method strings.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select.model

data class PaymentStore(val id: String, val methods: List<String>)
