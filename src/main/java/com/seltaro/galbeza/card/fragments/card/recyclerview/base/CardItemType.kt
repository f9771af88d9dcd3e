/*
 * Defines four fixed item kinds for the card recycler view.
 */
package com.seltaro.galbeza.card.fragments.card.recyclerview.base

enum class CardItemType {
    HeaderItem,
    PromoItem,
    PredictiveItem,
    WarningNotification
}
