/*
 * Models a sorting row as either a name/value pair or an empty placeholder.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

sealed class SortingItem {
    data class Item(val name: String, val value: String) : SortingItem()
    object Empty : SortingItem()
}
