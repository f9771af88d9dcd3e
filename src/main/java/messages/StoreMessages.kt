package messages

/**
 * Message shown once the user has chosen a store from a product list.
 */
val StoreSelectedMessage: Int = R.string.store_selected_message
