package userresources

/**
 * String ids of the customer details lines sent with a store e-mail.
 */
object UserStrings {
    val customerIdLabel = R.string.customer_id_label
    val customerEmailLabel = R.string.customer_email_label
    val loyaltyCardNumberLabel = R.string.loyalty_card_number_label
}
