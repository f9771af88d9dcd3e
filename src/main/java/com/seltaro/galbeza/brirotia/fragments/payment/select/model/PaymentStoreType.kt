/*
 * Groups the MOBILE and CASHIER string constants under an annotation that is kept only in source,
 * not in compiled classes.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select.model

@Retention(AnnotationRetention.SOURCE)
annotation class PaymentStoreType {
    companion object {
        const val MOBILE = "MOBILE"
        const val CASHIER = "CASHIER"
    }
}
