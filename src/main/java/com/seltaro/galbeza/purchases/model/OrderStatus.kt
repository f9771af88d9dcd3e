/*
 * Five order status constants, with ALL beside four specific states.
 */
package com.seltaro.galbeza.purchases.model

enum class OrderStatus {
    ALL, NOT_VALIDATED, VALIDATED, TO_CONFIRM, CANCELLED
}
