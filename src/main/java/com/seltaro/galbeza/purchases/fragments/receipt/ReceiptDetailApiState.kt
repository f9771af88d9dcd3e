/*
 * Names the three states of loading a receipt's details.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

enum class ReceiptDetailApiState {
    Idle, Loading, Error
}
